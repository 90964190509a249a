// Stand-in for the backend's red-packet and group routes (see Backend); each route is written from the app's request class and
// response bean.
package backend;

public final class RedPacketRoutes {

    private RedPacketRoutes() {
    }

    static void install(Backend b) {
    }
}
