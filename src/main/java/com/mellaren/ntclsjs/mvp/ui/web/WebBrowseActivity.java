/*
 * Shows one web page whose URL and toolbar title come from the launching intent's extras. It
 * attaches the `AndroidInterface` bridge and then loads the page without cache. A back press,
 * whether from the device or from a page script, finishes the screen.
 */
package com.mellaren.ntclsjs.mvp.ui.web;

import android.os.Bundle;

import com.mellaren.ntclsjs.R;
import com.mellaren.ntclsjs.app.base.BaseActivity;
import com.mellaren.ntclsjs.app.config.ToolbarConfig;
import com.module.widget.webview.MyWebView;

public class WebBrowseActivity extends BaseActivity {

    public static final String TITLE = "title";
    public static final String LOAD_URL = "load_url";

    private String mLoadUrl;

    @Override
    public boolean inject() {
        return false;
    }

    @Override
    public void initExtras(Bundle extras) {
        super.initExtras(extras);
        if (extras != null) {
            // Stays null when the extra is absent.
            mLoadUrl = extras.getString(LOAD_URL);
        }
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        // With no extras the title is empty; with extras but no title key, `getString` gives null.
        String title = getIntent().getExtras() != null ?
                getIntent().getExtras().getString(TITLE) : "";
        return new ToolbarConfig(R.drawable.ic_back_arrow, title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_browse;
    }

    @Override
    public void initView() {
        MyWebView webView = findViewById(R.id.web_view);

        // Registered before loading, since an added interface only becomes visible to pages loaded
        // afterwards.
        webView.addJavascriptInterface(new AndroidInterface(this), "android");
        webView.loadNoCache(mLoadUrl);

    }

    @Override
    public void initData() {


    }

    @Override
    public void onBackPressed() {
        // Closes the screen outright, with no step back through web history.
        this.finish();
    }
}
