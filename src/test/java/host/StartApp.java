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
    static final Map<String, String> EXTRAS = new LinkedHashMap<>();

    public static void main(String[] args) {
        for (String a : String.join(";", args).split(";")) {
            int i = a.indexOf('=');
            if (i > 0) EXTRAS.put(a.substring(0, i), a.substring(i + 1));
        }
        Result r = new JUnitCore().run(Request.method(StartApp.class, "run"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppHost host = AppHost.launch(EXTRAS);
        host.converse(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }
}
