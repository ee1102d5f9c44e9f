// Stand-in for an internal class of the GeTui push SDK (not served by any registry reachable here);
// only the members that the first commit's com/igexin/b/a/b/a/a/i.java calls.
// The state of the push connection that i's messages act on.
package com.igexin.b.a.b.a.a;

import java.io.IOException;
import java.net.Socket;

class d {
    /** The connected socket, and the reader and writer running on it. */
    Socket h;
    Object i;
    Object j;
    /** True while a connect is running. */
    boolean k;

    /** Starts connecting. */
    void e() {
        k = true;
    }

    /** Reconnects after the close. */
    void f() {
        com.igexin.push.core.a.f.a().e(false);
    }

    /** Closes the connection. */
    void g() {
        if (h != null) {
            try {
                h.close();
            } catch (IOException e) {
                com.igexin.b.a.c.b.a("S-SM|close " + e);
            }
        }
        h = null;
        i = null;
        j = null;
    }

    /** Whether the connection is closed. */
    boolean i() {
        return h == null || h.isClosed();
    }

    /** Whether a connect is running. */
    boolean j() {
        return k;
    }

    /** Ends a connect attempt. */
    void k() {
        k = false;
    }

    static void access$2600(d connection, Socket socket) {
        connection.h = socket;
        connection.k = false;
    }
}
