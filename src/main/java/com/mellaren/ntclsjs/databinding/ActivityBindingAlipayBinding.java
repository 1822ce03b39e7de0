/*
 * Finds the Alipay screen's two text fields and its add button under the given root;
 * BaseActivity.bind builds this class through its (View) constructor.
 */
package com.mellaren.ntclsjs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mellaren.ntclsjs.R;

public final class ActivityBindingAlipayBinding {
    public final EditText edPhone, edPwd;
    public final Button btnAdd;

    public ActivityBindingAlipayBinding(View root) {
        edPhone = root.findViewById(R.id.ed_phone);
        edPwd = root.findViewById(R.id.ed_pwd);
        btnAdd = root.findViewById(R.id.btn_add);
    }
}
