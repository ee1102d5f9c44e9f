/*
 * Endpoints of the back-end stand-in (see StubServer) for one module of the app.
 */
package server;

final class StoreEndpoints {

    private StoreEndpoints() {
    }

    static void register(StubServer s) {
    }
}
