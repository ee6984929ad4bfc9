package host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowImageReader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.web.ConfigRoutes;

/**
 * The README's start command: runs the app in Robolectric, its host here, with launch extras given as key=value
 * arguments (or one argument, key=value;key=value), then reads one action a line from standard input (see AppHost.converse).
 * Robolectric draws in its native graphics mode, so that a screenshot shows the screen; the camera's picture reader
 * stays Robolectric's plain one (ShadowImageReader), as in the tests: a native reader takes no JPEG from the sensor
 * (DeviceCamera). The system properties standin.version and standin.update_mode set the version and update mode
 * that the web stand-in's configuration offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowImageReader.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        String version = System.getProperty("standin.version", ""), mode = System.getProperty("standin.update_mode", "");
        if (!version.isEmpty()) ConfigRoutes.updateVersion = version;
        if (!mode.isEmpty()) ConfigRoutes.updateMode = Integer.parseInt(mode);
        AppHost host = AppHost.launch(extras);
        host.converse(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }
}
