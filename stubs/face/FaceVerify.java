// Stand-in for the outside real-person (face) verification service, which cannot run off a device (camera, liveness
// check, the provider's servers). The app starts it with the verify token that face/getToken.htm handed out; the
// service then knows the outcome for that token, which the backend asks for (face/getStatus.htm). Like the
// payment stand-ins it answers "not verified": only a test's own call, pass(token), stands for a person the
// service recognised.
package face;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FaceVerify {

    /** Called on the main thread once the user has gone through the service's screens. */
    public interface Listener {
        void onFinish(boolean passed);
    }

    private static final Map<String, Boolean> OUTCOMES = new ConcurrentHashMap<>();

    private FaceVerify() {
    }

    /** Runs the verification for the token and tells the listener its outcome. */
    public static void start(String verifyToken, Listener listener) {
        boolean passed = Boolean.TRUE.equals(OUTCOMES.get(verifyToken));
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(passed));
    }

    /** The service's outcome for a token, as its server reports it (false while not recognised). */
    public static boolean passed(String verifyToken) {
        return Boolean.TRUE.equals(OUTCOMES.get(verifyToken));
    }

    /** A test's call: the person verifying with this token is recognised. */
    public static void pass(String verifyToken) {
        OUTCOMES.put(verifyToken, true);
    }
}
