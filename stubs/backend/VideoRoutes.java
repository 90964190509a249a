// Stand-in for the backend's short-video routes (see Backend); each route is written from the app's request class and
// response bean.
package backend;

public final class VideoRoutes {

    private VideoRoutes() {
    }

    static void install(Backend b) {
    }
}
