// Stand-in for an internal class of the GeTui push SDK (not served by any registry reachable here);
// only the members that the first commit's com/igexin/b/a/b/a/a/i.java calls.
package com.igexin.b.a.c;

import android.util.Log;

public class b {
    /** Logs a message of the SDK. */
    public static void a(String msg) {
        Log.d("GeTui", msg);
    }
}
