/*
 * Starts the target activity by explicit class and, when finish is true, finishes the caller so
 * that back does not return to it.
 */
package com.mellaren.ntclsjs.app.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtil {

    public static void startActivity(Activity activity, Class<? extends Activity> target, boolean finish) {
        activity.startActivity(new Intent(activity, target));
        if (finish) {
            activity.finish();
        }
    }
}
