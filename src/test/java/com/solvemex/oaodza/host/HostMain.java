package com.solvemex.oaodza.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Plain main() for the start: runs AppHostRun (Robolectric needs a JUnit runner for its sandbox). */
public class HostMain {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) System.setProperty("script", args[0]);
        if (args.length > 1) System.setProperty("seed", args[1]);
        Result r = JUnitCore.runClasses(AppHostRun.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
