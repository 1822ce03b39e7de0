/*
 * Launcher that shows a MineFragment in the content area. After recreation the framework restores
 * the fragment, so it is added only when savedInstanceState is null; this avoids a second copy.
 */
package com.mellaren.ntclsjs.mvp.ui.main;

import android.app.Activity;
import android.os.Bundle;

import com.mellaren.ntclsjs.mvp.ui.main.mine.MineFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commit();
        }
    }
}
