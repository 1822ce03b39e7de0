package com.mellaren.ntclsjs.mvp.ui.web;

import android.webkit.JavascriptInterface;

public class AndroidInterface {

    @JavascriptInterface
    public void jsRun(String data) {
    }

    @JavascriptInterface
    public void backs() {
    }

    @JavascriptInterface
    public void customerservice() {
    }
}
