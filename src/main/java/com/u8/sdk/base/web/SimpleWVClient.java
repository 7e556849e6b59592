/*
 * A WebViewClient that runs the default handling first and then tells its listener; the view, URL
 * and icon are not passed on.
 */
package com.u8.sdk.base.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Tells its listener when a page starts and finishes loading.
 */
public class SimpleWVClient extends WebViewClient {

    private final IWebPageListener listener;

    public SimpleWVClient(IWebPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // super runs before the listener, so the default work is done when the listener is told.
        super.onPageStarted(view, url, favicon);
        listener.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onPageFinished();
    }
}
