package host;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The device's web engine, where Robolectric's WebView loads nothing: a page the app loads is fetched from its address
 * on a thread of its own; the WebView's client hears that it started, then that it finished (after an error, if it
 * could not be had); a script that reads the page's HTML (document.documentElement.outerHTML) is answered with it,
 * as a JSON string, as a WebView answers. It runs no other script. Registered for every run in robolectric.properties.
 */
@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {
    private static final String EMPTY = "<html><head></head><body></body></html>";
    /** Pages being fetched now (AppHost.settle waits for them). */
    private static final AtomicInteger LOADING = new AtomicInteger();

    @RealObject WebView real;
    private volatile String html = EMPTY;

    static boolean loading() { return LOADING.get() > 0; }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        WebView view = real;
        String agent = getSettings().getUserAgentString();
        Handler main = new Handler(Looper.getMainLooper());
        LOADING.incrementAndGet();
        main.post(() -> client().onPageStarted(view, url, (Bitmap) null));
        new Thread(() -> {
            try {
                String page = fetch(url, agent, headers);
                main.post(() -> { html = page; client().onPageFinished(view, url); });
            } catch (IOException e) {
                main.post(() -> {
                    html = EMPTY;
                    client().onReceivedError(view, mainFrame(url), failure(e));
                    client().onPageFinished(view, url);
                });
            } finally {
                LOADING.decrementAndGet();
            }
        }, "WebView page").start();
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        if (callback == null || !script.contains("document.documentElement.outerHTML")) return;
        String page = jsonString(html);
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(page));
    }

    private WebViewClient client() {
        WebViewClient c = getWebViewClient();
        return c != null ? c : new WebViewClient();
    }

    /** The device's network is this machine's: it reaches the web stand-in (loopback), no host outside. */
    private static String fetch(String url, String agent, Map<String, String> headers) throws IOException {
        URL u = new URL(url);
        if (!u.getHost().equals("127.0.0.1") && !u.getHost().equals("localhost")) throw new java.net.UnknownHostException(u.getHost());
        HttpURLConnection c = (HttpURLConnection) u.openConnection();
        c.setConnectTimeout(15_000);
        c.setReadTimeout(15_000);
        if (agent != null) c.setRequestProperty("User-Agent", agent);
        if (headers != null) headers.forEach(c::setRequestProperty);
        // An HTTP error still shows its page.
        try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebResourceError failure(IOException e) {
        return new WebResourceError() {
            @Override public int getErrorCode() {
                return e instanceof java.net.UnknownHostException ? WebViewClient.ERROR_HOST_LOOKUP
                        : e instanceof java.net.SocketTimeoutException ? WebViewClient.ERROR_TIMEOUT : WebViewClient.ERROR_CONNECT;
            }
            @Override public CharSequence getDescription() { return String.valueOf(e); }
        };
    }

    /** A string as evaluateJavascript hands it back: a JSON string literal. */
    private static String jsonString(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                default: sb.append(ch < 0x20 ? String.format("\\u%04x", (int) ch) : String.valueOf(ch));
            }
        }
        return sb.append('"').toString();
    }
}
