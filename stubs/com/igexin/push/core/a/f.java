// Stand-in for an internal class of the GeTui push SDK (not served by any registry reachable here);
// only the members that the first commit's com/igexin/b/a/b/a/a/i.java calls.
package com.igexin.push.core.a;

import android.util.Log;

public class f {
    private static final f INSTANCE = new f();

    public static f a() {
        return INSTANCE;
    }

    /** Asks for a reconnect, at once or after the back-off. */
    public void e(boolean immediately) {
        Log.d("GeTui", "reconnect immediately=" + immediately);
    }
}
