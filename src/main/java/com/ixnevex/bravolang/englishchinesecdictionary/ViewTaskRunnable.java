/*
 * Runs one of two UI tasks chosen by kind, casting target and argument differently in each branch.
 * Kind 0 builds a hidden WebView with JavaScript and DOM storage enabled for a DetailsFragment and
 * loads the argument URL through an ImageSearchWebClient. Any other kind refreshes the ad of a
 * StartupHandler's MainFragment when the given banner view is still that fragment's parent_view.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

public final class ViewTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViewTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                com.ixnevex.bravolang.englishchinesecdictionary.DetailsFragment fragment = (com.ixnevex.bravolang.englishchinesecdictionary.DetailsFragment) this.target;
                String url = (String) this.argument;
                // Skipped when the fragment has no activity, because the WebView needs it as its
                // context.
                if (fragment.getActivity() != null) {
                    final android.webkit.WebView new_webview = new android.webkit.WebView(fragment.getActivity());
                    // The WebView only loads the page for its client and stays hidden.
                    new_webview.setVisibility(View.INVISIBLE);
                    new_webview.getSettings().setJavaScriptEnabled(true);
                    new_webview.getSettings().setDomStorageEnabled(true);
                    new_webview.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Mobile Safari/537.36");
                    final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                    // The one-element array gives the web client a Runnable slot that it can
                    // replace.
                    final Runnable[] task = {null};
                    // Both handlers run on the main looper, and both are handed to the web client.
                    final com.ixnevex.bravolang.englishchinesecdictionary.DetailsFragment$UiHandler img_handler = new com.ixnevex.bravolang.englishchinesecdictionary.DetailsFragment$UiHandler(fragment, android.os.Looper.getMainLooper());
                    new_webview.setWebViewClient(new com.ixnevex.bravolang.englishchinesecdictionary.DetailsFragment$ImageSearchWebClient(fragment, handler, task, img_handler));
                    new_webview.loadUrl(url);
                }
                break;
            }
            default: {
                com.ixnevex.bravolang.englishchinesecdictionary.StartupHandler startupHandler = (com.ixnevex.bravolang.englishchinesecdictionary.StartupHandler) this.target;
                android.view.View banner = (android.view.View) this.argument;
                final com.ixnevex.bravolang.englishchinesecdictionary.MainFragment fragment = startupHandler.fragment;
                // The refresh only happens while the banner is still the fragment's parent_view,
                // so a task left over for a replaced view does nothing.
                if (fragment.parent_view == banner) {
                    // The fragment must also be added and its activity not finishing.
                    if (fragment.isAdded() && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                        try {
                            fragment.refreshAd();
                        } catch (Exception ex) {
                            // Refresh failures are reported under startup_banner_refresh instead
                            // of propagating out of run.
                            com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.reportStartupException("startup_banner_refresh", ex);
                        }
                    }
                }
                break;
            }
        }
    }
}
