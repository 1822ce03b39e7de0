/*
 * Defines what the Alipay binding screen and its presenter expect of each other. The presenter can
 * fetch user info or bind an account from a deep link id, an account and a name, and the view gets
 * a success and a failure callback for each.
 */
package com.mellaren.ntclsjs.mvp.ui.main.pay;

import com.mellaren.ntclsjs.app.base.delegate.IView;
import com.mellaren.ntclsjs.mvp.module.result.UserInfoBean;

public interface BindingAliContract {

    interface View extends IView {
        void getUserInfoSuccess(UserInfoBean userInfoBean);

        void getUserInfoFailed(String errorMsg);

        void bindingAlipaySuccess(UserInfoBean userInfoBean);

        void bindingAlipayFailed(String errorMsg);
    }

    interface Presenter {

        void getUserInfo();

        void bindingAlipay(String deep_link_id,
                           String alipay_account,
                           String alipay_name);
    }
}
