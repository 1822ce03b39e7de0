/*
 * WebView with JavaScript enabled from construction; loadNoCache sets LOAD_NO_CACHE before
 * loading, and that mode stays set for later loads.
 */
package com.module.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void loadNoCache(String url) {
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        loadUrl(url);
    }
}
