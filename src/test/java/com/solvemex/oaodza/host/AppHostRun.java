package com.solvemex.oaodza.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start: replays a script of a user's steps on the app (see README), printing each screen.
 * Run through HostMain; surefire's test patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class AppHostRun {

    @Test
    public void run() throws Exception {
        String script = System.getProperty("script", "src/test/resources/host/login.txt");
        AppHost.startServer(System.getProperty("seed", "stubs/server/seed.json"));
        AppHost host = new AppHost(System.out);
        host.launch();
        System.out.println("> start");
        System.out.print(host.screen());
        List<String> lines = Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8);
        for (String line : lines) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) continue;
            System.out.println("> " + step);
            host.step(step);
            System.out.print(host.screen());
        }
    }
}
