// Stand-in for the backend's shop (seller side: certification, goods, incoming orders, income) routes (see Backend); each route is written from the app's request class and
// response bean.
package backend;

public final class SellerRoutes {

    private SellerRoutes() {
    }

    static void install(Backend b) {
    }
}
