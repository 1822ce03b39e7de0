/*
 * Screen with a back-arrow toolbar and a form for binding an Alipay account. A button tap checks
 * both fields and sends the stored deep link id, with the entered account and name, to the
 * presenter. Once binding succeeds it shows a toast and closes the screen.
 */
package com.mellaren.ntclsjs.mvp.ui.main.pay;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellaren.ntclsjs.R;
import com.mellaren.ntclsjs.app.base.BaseActivity;
import com.mellaren.ntclsjs.app.config.ToolbarConfig;
import com.mellaren.ntclsjs.app.utils.MMKVUtil;
import com.mellaren.ntclsjs.app.utils.ToastHelper;
import com.mellaren.ntclsjs.databinding.ActivityBindingAlipayBinding;
import com.mellaren.ntclsjs.mvp.module.result.UserInfoBean;

public class BindingAliPayActivity extends BaseActivity<BindingAliContract.View, BindingAliPresenter, ActivityBindingAlipayBinding>
        implements BindingAliContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_alipay;
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return new ToolbarConfig(R.drawable.ic_back_arrow_black, "绑定支付宝");
    }

    @Override
    public void initView() {

        // The checks run in order, so with both fields empty only the account prompt shows.
        // TextUtils.isEmpty does not trim, so a field holding just a space passes.
        mBinding.btnAdd.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBinding.edPhone.getText().toString())) {
                Toast.makeText(this, "请输入绑定支付宝账号", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.edPwd.getText().toString())) {
                Toast.makeText(this, "请输入绑定支付宝姓名", Toast.LENGTH_LONG).show();
                return;
            }

            // edPhone is sent as the account and edPwd as the name, in the order bindingAlipay
            // declares its parameters.
            mPresenter.bindingAlipay(MMKVUtil.getInstance().get("deep_link_id", ""),
                    mBinding.edPhone.getText().toString(),
                    mBinding.edPwd.getText().toString());
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserInfoFailed(String errorMsg) {

    }

    @Override
    public void bindingAlipaySuccess(UserInfoBean userInfoBean) {
        ToastHelper.showNormalToast("支付宝绑定成功！");
        finish();

    }

    @Override
    public void bindingAlipayFailed(String errorMsg) {

    }


}
