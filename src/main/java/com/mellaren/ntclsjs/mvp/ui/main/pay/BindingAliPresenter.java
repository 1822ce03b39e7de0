/*
 * Presenter for the Alipay binding screen. It forwards user-info and binding requests to
 * AccountModule and relays each result to the view's matching success or failure callback, through
 * an HttpResultObserver built with this presenter.
 */
package com.mellaren.ntclsjs.mvp.ui.main.pay;

import com.mellaren.ntclsjs.app.base.BasePresenter;
import com.mellaren.ntclsjs.app.data.net.observer.HttpResultObserver;
import com.mellaren.ntclsjs.app.utils.MMKVUtil;
import com.mellaren.ntclsjs.mvp.module.AccountModule;
import com.mellaren.ntclsjs.mvp.module.result.UserInfoBean;

import javax.inject.Inject;

public class BindingAliPresenter extends BasePresenter<BindingAliContract.View> implements BindingAliContract.Presenter {
    @Inject
    AccountModule mAccountModule;

    @Inject
    BindingAliPresenter() {
    }


    @Override
    public void getUserInfo() {
        // Unlike bindingAlipay, this reads the deep link id from MMKV itself, with an empty-string
        // default, rather than taking it from the caller.
        mAccountModule.getUserInfo(MMKVUtil.getInstance().get("deep_link_id", ""))
                .subscribe(new HttpResultObserver<UserInfoBean>(this) {
                    @Override
                    public void onResult(UserInfoBean response) {
                        getView().getUserInfoSuccess(response);
                    }

                    @Override
                    public void onError(String errMsg) {
                        getView().getUserInfoFailed(errMsg);
                    }
                });
    }

    @Override
    public void bindingAlipay(String deep_link_id, String alipay_account, String alipay_name) {
        // The arguments go through unchanged, so any checks on them are up to the caller. The
        // success callback receives the UserInfoBean the call returns.
        mAccountModule.bindingAlipay(deep_link_id, alipay_account, alipay_name)
                .subscribe(new HttpResultObserver<UserInfoBean>(this) {
                    @Override
                    public void onResult(UserInfoBean response) {
                        getView().bindingAlipaySuccess(response);
                    }

                    @Override
                    public void onError(String errMsg) {
                        getView().bindingAlipayFailed(errMsg);
                    }
                });
    }


}
