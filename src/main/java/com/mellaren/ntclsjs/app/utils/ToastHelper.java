/*
 * Shows a short toast through the application context, so callers need no Context of their own.
 */
package com.mellaren.ntclsjs.app.utils;

import android.widget.Toast;

import com.mellaren.ntclsjs.app.App;

public class ToastHelper {

    public static void showNormalToast(String text) {
        Toast.makeText(App.get(), text, Toast.LENGTH_SHORT).show();
    }
}
