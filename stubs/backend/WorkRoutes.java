// Stand-in for the backend's App B worker and boss (work orders, skills, sign-in, trace) routes (see Backend); each route is written from the app's request class and
// response bean.
package backend;

public final class WorkRoutes {

    private WorkRoutes() {
    }

    static void install(Backend b) {
    }
}
