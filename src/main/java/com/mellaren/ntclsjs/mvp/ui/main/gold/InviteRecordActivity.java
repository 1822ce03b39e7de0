/*
 * Raw BaseActivity: blank layout, null binding, and no AppComponent method, so no presenter is
 * attached.
 */
package com.mellaren.ntclsjs.mvp.ui.main.gold;

import com.mellaren.ntclsjs.app.base.BaseActivity;

public class InviteRecordActivity extends BaseActivity {
}
