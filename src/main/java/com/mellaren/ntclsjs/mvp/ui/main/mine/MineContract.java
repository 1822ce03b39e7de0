/*
 * Defines what the profile screen and its presenter expect of each other. The presenter starts
 * three kinds of request, and the view gets one success and one failure callback for each. Splash
 * results also carry the id they were requested for.
 */
package com.mellaren.ntclsjs.mvp.ui.main.mine;

import com.mellaren.ntclsjs.app.base.delegate.IView;
import com.mellaren.ntclsjs.mvp.module.result.ShareCodeBean;
import com.mellaren.ntclsjs.mvp.module.result.SplasshBean;
import com.mellaren.ntclsjs.mvp.module.result.UserInfoBean;

public interface MineContract {

    interface View extends IView {
        void getInviteQrCodeLinkSuccess(ShareCodeBean shareCodeBean);

        void getInviteQrCodeLinkFailed(String errorMsg);

        void getUserInfoSuccess(UserInfoBean userInfoBean);

        void getUserInfoFailed(String errorMsg);


        void getSuccess(SplasshBean bean,String codeId);

        void getFailed(String errorMsg);
    }

    interface Presenter {

        void getInviteQrCodeLink();

        void getUserInfo();

        void getSplashCode(String codeId);
    }
}
