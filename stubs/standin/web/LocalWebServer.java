/*
 * Stand-in for the remote web services the app fetches (its config file, dictionary downloads, popular words, online
 * definitions, pronunciation audio, translation, AI grammar and compare, text and object recognition, image search):
 * one HTTPS server on loopback, started by the README's start command and by the tests. The app reaches it through
 * the links it already reads (string resources and the config file it serves), which point at this machine. Each
 * route computes its answer from the request; a route that has no answer for a request says so with an HTTP error.
 */
package standin.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class LocalWebServer {
    /** The port of the links in the app's resources (https://127.0.0.1:18443/...). */
    public static final int PORT = 18443;
    /** The key store made by the build (build/resources.sh) for 127.0.0.1. */
    public static final String KEY_STORE = System.getProperty("standin.keystore", "target/standin.p12");
    /** -Dstandin.log=true prints each request and its status on standard error. */
    static final boolean LOG = Boolean.getBoolean("standin.log");
    private static final char[] PASSWORD = "standin".toCharArray();

    /** One route: the answer to a request, computed from it. */
    public interface Route {
        Response answer(Request request) throws IOException;
    }

    public static final class Request {
        public final String method, path;
        public final Map<String, String> query;
        public final byte[] body;
        public final Map<String, String> headers;

        Request(String method, String path, Map<String, String> query, byte[] body, Map<String, String> headers) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.headers = headers;
        }

        public String bodyText() { return new String(body, StandardCharsets.UTF_8); }

        /** The form fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() { return parse(bodyText()); }

        /** The address of this server as the client reached it (https://host:port), the base of the links it serves. */
        public String base() { return "https://" + headers.getOrDefault("host", "127.0.0.1:" + PORT); }
    }

    public static final class Response {
        final int status; final String type; final byte[] body;

        public Response(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

        public static Response text(String type, String text) {
            return new Response(200, type, text.getBytes(StandardCharsets.UTF_8));
        }

        /**
         * A JSON answer, every character outside ASCII written as a \\u escape: the app reads some answers with the
         * platform's default charset, which is UTF-8 on Android but need not be on the host.
         */
        public static Response json(String json) {
            StringBuilder sb = new StringBuilder(json.length());
            for (char c : json.toCharArray()) {
                if (c < 0x7F) sb.append(c);
                else sb.append(String.format("\\u%04x", (int) c));
            }
            return text("application/json; charset=utf-8", sb.toString());
        }

        public static Response error(int status, String message) {
            return new Response(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static HttpsServer server;

    private LocalWebServer() {}

    /** Adds a route for every path that starts with prefix (the longest prefix wins). */
    public static synchronized void route(String prefix, Route route) { ROUTES.put(prefix, route); }

    /** The path prefixes served, in the order they were added. */
    static synchronized java.util.List<String> paths() { return new java.util.ArrayList<>(ROUTES.keySet()); }

    /**
     * Starts the server once (later calls do nothing), makes this JVM's HTTPS clients trust it and encode their URLs as
     * Android's client does (AndroidUrlEncoding).
     */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        Routes.addAll();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) { ks.load(in, PASSWORD); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        try {
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", LocalWebServer::handle);
            s.start();
            server = s;
        } catch (java.net.BindException e) {
            // Another copy of this server (a test sandbox of its own in this JVM) already serves the port.
            server = HttpsServer.create();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        SSLContext.setDefault(ssl);
        AndroidUrlEncoding.install();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Response r;
        try {
            String path = ex.getRequestURI().getPath();
            Route route = null; String best = "";
            synchronized (LocalWebServer.class) {
                for (Map.Entry<String, Route> e : ROUTES.entrySet())
                    if (path.startsWith(e.getKey()) && e.getKey().length() > best.length()) { best = e.getKey(); route = e.getValue(); }
            }
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            Request req = new Request(ex.getRequestMethod(), path, parse(ex.getRequestURI().getRawQuery()),
                    readAll(ex.getRequestBody()), headers);
            r = route == null ? Response.error(404, "no such service: " + path) : route.answer(req);
        } catch (Exception e) {
            r = Response.error(500, String.valueOf(e));
        }
        if (LOG) System.err.println("[standin] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.status);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(r.body); }
    }

    static Map<String, String> parse(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
