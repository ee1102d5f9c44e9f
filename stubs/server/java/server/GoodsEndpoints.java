/*
 * Endpoints of the back-end stand-in (see StubServer) for one module of the app.
 */
package server;

final class GoodsEndpoints {

    private GoodsEndpoints() {
    }

    static void register(StubServer s) {
    }
}
