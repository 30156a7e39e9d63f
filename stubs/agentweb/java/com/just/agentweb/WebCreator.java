/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no Maven registry serves: only the
 * members this app calls.
 */
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Hands out the WebView that AgentWeb created.
 */
public class WebCreator {
    private final WebView mWebView;

    WebCreator(WebView webView) {
        mWebView = webView;
    }

    public WebView getWebView() {
        return mWebView;
    }
}
