// Stand-in for the backend's older modules (vehicles, search lists, shop services, news) routes (see Backend); each route is written from the app's request class and
// response bean.
package backend;

public final class OldRoutes {

    private OldRoutes() {
    }

    static void install(Backend b) {
    }
}
