/*
 * Stand-in (part of LocalWebServer): Android's HTTP client (OkHttp inside HttpURLConnection) percent-encodes the
 * characters a URL may not carry (spaces, non-ASCII letters, quotes, braces ...) before it sends a request; the host
 * JVM's client sends them raw, and then a word such as "ice cream" or a Chinese word in a link the app builds (image
 * search, search reports) never reaches the server whole. This handler gives the host's http and https URLs that
 * Android behaviour: it encodes those characters as UTF-8 %XX, then opens the connection with the JVM's own handler.
 * LocalWebServer.start() installs it once (if the JVM has no URL handler factory yet).
 */
package standin.web;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

final class AndroidUrlEncoding {
    private AndroidUrlEncoding() {}

    /** Installs the handlers; false when the JVM already has a handler factory. */
    static boolean install() {
        try {
            // URLs made before the factory keep the JVM's handlers; new URL(context, spec) reuses the context's handler.
            final URL http = new URL("http://127.0.0.1/"), https = new URL("https://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("http") ? new Handler(http, 80)
                    : protocol.equals("https") ? new Handler(https, 443) : null);
            return true;
        } catch (Error | MalformedURLException e) {
            return false;
        }
    }

    /** The URL with every character outside printable ASCII, and " < > \ ^ ` { | } and space, as UTF-8 %XX. */
    static String encode(String url) {
        StringBuilder sb = new StringBuilder(url.length());
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c <= 0x20 || c >= 0x7F || "\"<>\\^`{|}".indexOf(c) >= 0) sb.append(String.format("%%%02X", c));
            else sb.append((char) c);
        }
        return sb.toString();
    }

    private static final class Handler extends URLStreamHandler {
        private final URL base;
        private final int port;

        Handler(URL base, int port) { this.base = base; this.port = port; }

        @Override protected int getDefaultPort() { return port; }

        @Override protected URLConnection openConnection(URL u) throws IOException {
            return new URL(base, encode(u.toExternalForm())).openConnection();
        }

        @Override protected URLConnection openConnection(URL u, Proxy p) throws IOException {
            return new URL(base, encode(u.toExternalForm())).openConnection(p);
        }
    }
}
