// Stand-in for the backend's shop (buyer side: shops, goods, cart, orders, payment) routes (see Backend); each route is written from the app's request class and
// response bean.
package backend;

public final class ShopRoutes {

    private ShopRoutes() {
    }

    static void install(Backend b) {
    }
}
