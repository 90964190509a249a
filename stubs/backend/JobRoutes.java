// Stand-in for the backend's job-seeking and recruitment routes (see Backend); each route is written from the app's request class and
// response bean.
package backend;

public final class JobRoutes {

    private JobRoutes() {
    }

    static void install(Backend b) {
    }
}
