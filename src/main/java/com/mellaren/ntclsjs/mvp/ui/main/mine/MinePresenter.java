/*
 * Turns the profile screen's three requests into AccountModule calls and routes each outcome back
 * to the view. Every call subscribes with an HttpResultObserver built with this presenter. The
 * response goes to the matching success callback and the error message to the matching failure
 * callback.
 */
package com.mellaren.ntclsjs.mvp.ui.main.mine;

import com.mellaren.ntclsjs.app.base.BasePresenter;
import com.mellaren.ntclsjs.app.data.net.observer.HttpResultObserver;
import com.mellaren.ntclsjs.app.utils.MMKVUtil;
import com.mellaren.ntclsjs.mvp.module.AccountModule;
import com.mellaren.ntclsjs.mvp.module.result.ShareCodeBean;
import com.mellaren.ntclsjs.mvp.module.result.SplasshBean;
import com.mellaren.ntclsjs.mvp.module.result.UserInfoBean;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    @Inject
    AccountModule mAccountModule;

    @Inject
    MinePresenter() {
    }


    @Override
    public void getInviteQrCodeLink() {
        mAccountModule.getInviteQrCodeLink()
                .subscribe(new HttpResultObserver<ShareCodeBean>(this) {
                    @Override
                    public void onResult(ShareCodeBean response) {
                        getView().getInviteQrCodeLinkSuccess(response);
                    }

                    @Override
                    public void onError(String errMsg) {
                        getView().getInviteQrCodeLinkFailed(errMsg);
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // The deep link id is read from MMKV on every call, with an empty-string default, so a
        // value stored after this presenter was created is still used.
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
    public void getSplashCode(String codeId) {
        mAccountModule.getSplash(codeId)
                .subscribe(new HttpResultObserver<SplasshBean>(this) {
                    @Override
                    public void onResult(SplasshBean response) {
                        // codeId is captured from the enclosing call, so each response is labelled
                        // with the id that was requested, even when several requests overlap.
                        getView().getSuccess(response, codeId);
                    }

                    @Override
                    public void onError(String errMsg) {
                        getView().getFailed(errMsg);
                    }
                });
    }
}
