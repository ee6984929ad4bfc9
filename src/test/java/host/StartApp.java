package host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The README's start command: runs the app in Robolectric, its host here, with launch extras given as key=value
 * arguments (or one argument, key=value;key=value), then reads one action a line from standard input (see AppHost.converse).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartApp {
    public static void main(String[] args) {
        // A system property reaches the test below, which Robolectric loads in a class loader of its own.
        System.setProperty("startapp.extras", String.join(";", args));
        Result r = new JUnitCore().run(Request.method(StartApp.class, "run"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Map<String, String> extras = new LinkedHashMap<>();
        for (String a : System.getProperty("startapp.extras", "").split(";")) {
            int i = a.indexOf('=');
            if (i > 0) extras.put(a.substring(0, i), a.substring(i + 1));
        }
        AppHost host = AppHost.launch(extras);
        host.converse(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }
}
