/*
 * Bridge that page scripts reach as `android`; only `backs` acts, sending the page's back request
 * to the host activity.
 */
package com.mellaren.ntclsjs.mvp.ui.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class AndroidInterface {
    private final Activity mActivity;

    public AndroidInterface(Activity activity) {
        mActivity = activity;
    }

    @JavascriptInterface
    public void jsRun(String data) {
    }

    @JavascriptInterface
    public void backs() {
        // Script calls arrive off the main thread, so the back action is posted to the UI thread.
        mActivity.runOnUiThread(mActivity::onBackPressed);
    }

    @JavascriptInterface
    public void customerservice() {
    }
}
