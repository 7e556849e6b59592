/*
 * Keeps one lazily created, process-wide WebView that loads the protocol page named by
 * U8AutoPermission. On first use, getWebView creates the view through instanceWebView, which sets
 * layout and scroll bars and then runs initWebView. initWebView applies the settings, installs the
 * page listener and loads the first URL. Later calls return the same view, which keeps the Context
 * it was first created with.
 */
package com.u8.sdk.base.web;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.u8.sdk.permission.U8AutoPermission;

public class WebViewHelper {

    private static WebViewHelper instance;

    private WebView webview;

    public static WebViewHelper getInstance() {
        // The instance is created on first call without synchronization.
        if(instance == null) {
            instance = new WebViewHelper();
        }

        return instance;
    }


    private void initWebView(Context context) {

        if(webview == null) {

            // instanceWebView creates the view and calls back into this method, so by the next
            // line webview is set.
            instanceWebView(context);
        }

        WebSettings webSettings = webview.getSettings();
        webSettings.setAllowContentAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setDomStorageEnabled(false);
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(false);
        webSettings.setGeolocationEnabled(false);
        // The database path points to a private "cache" directory under the app's data, which
        // getDir creates if it is absent.
        String cacheDirPath = context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(cacheDirPath);

        webview.setWebViewClient(new SimpleWVClient(new IWebPageListener() {
            @Override
            public void onPageStarted() {

            }

            @Override
            public void onPageFinished() {
                /**
                 * hack方式调整加载协议的布局高宽；
                 */
                webview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }));

        String protocolUrl = U8AutoPermission.getInstance().getProtocolUrl();
        // With no protocol URL the view is configured but left blank.
        if(TextUtils.isEmpty(protocolUrl)) return;
        // Only the first comma-separated entry is loaded, so "a,b" loads "a".
        String[] split = protocolUrl.split(",");
        webview.loadUrl(split[0]);
    }



    public WebView getWebView(Context context) {

        if(webview == null) {
            initWebView(context);
        }
        return webview;
    }


    public void instanceWebView(Context context) {
        webview = new WebView(context);
        webview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在控件上
        webview.setVerticalScrollBarEnabled(true);//设置有垂直滚动条
        webview.setHorizontalScrollBarEnabled(false);//设置没水平滚动条
        // Exceptions raised during configuration are printed and swallowed, so the view can be
        // returned without its settings or a loaded page.
        try {
            initWebView(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
