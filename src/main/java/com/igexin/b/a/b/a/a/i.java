/*
 * Handler bound to the main looper that turns numbered messages (0 to 5) into calls on the
 * connection object given to it. Each message's work therefore runs on the main thread, whatever
 * thread posted it. Messages 2 and 5 carry a payload in obj, a Socket and a Boolean respectively,
 * and any other what value is ignored.
 */
package com.igexin.b.a.b.a.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.Socket;

class i extends Handler {

    final d a;

    public i(d connection) {
        super(Looper.getMainLooper());
        this.a = connection;
    }

    @Override
    public void handleMessage(Message message) {
        // Dispatch by what: 0 calls e() unless j() is true, 1 clears flag k, 2 passes the socket
        // on, and 3 calls g() only when i() is true.
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                if (what != 2) {
                    if (what != 3) {
                        if (what != 4) {
                            if (what == 5) {
                                if (this.a.i()) {
                                    com.igexin.b.a.c.b.a("S-SM|tcp already close reconnect immediately");
                                    // obj must be a Boolean here; a null or other type throws.
                                    com.igexin.push.core.a.f.a().e(((Boolean) message.obj).booleanValue());
                                    return;
                                }
                                com.igexin.b.a.c.b.a("S-SM|reconnect will run after close");
                                this.a.f();
                            }
                        } else {
                            this.a.k();
                            // When all three fields are null, e(false) runs and nothing else
                            // happens; otherwise i() chooses between f() and g().
                            if (this.a.j == null && this.a.i == null && this.a.h == null) {
                                com.igexin.push.core.a.f.a().e(false);
                                return;
                            }
                            if (!this.a.i()) {
                                this.a.f();
                                return;
                            }
                            this.a.g();
                        }
                    } else if (!this.a.i()) {
                        return;
                    } else {
                        this.a.g();
                    }
                } else {
                    d.access$2600(this.a, (Socket) message.obj);
                }
            } else {
                this.a.k = false;
            }
        } else if (!this.a.j()) {
            this.a.e();
        }
    }
}
