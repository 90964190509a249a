// Stand-in for the backend's wallet, membership and promotion routes (see Backend); each route is written from the app's request class and
// response bean.
package backend;

public final class WalletRoutes {

    private WalletRoutes() {
    }

    static void install(Backend b) {
    }
}
