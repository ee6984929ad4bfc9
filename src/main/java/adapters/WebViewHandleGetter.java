/*
 * Resolves a WebView to the handle that ViewUtils.handleOf gives for it.
 */
package adapters;

import android.webkit.WebView;

public final class WebViewHandleGetter extends ViewRecord {
    @Override // adapters.ViewRecord
    public final Object resolve(WebView webView) {
        return ViewUtils.handleOf(webView);
    }
}
