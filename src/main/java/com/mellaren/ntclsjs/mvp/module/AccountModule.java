/*
 * Wraps a Retrofit client for four endpoints and returns each call as a cold Observable of Reply,
 * so nothing is sent until someone subscribes. The call adapter subscribes every request on the io
 * scheduler. Each public method adds observeOn(mMain), so replies and errors are delivered on the
 * main thread, where views may be touched.
 */
package com.mellaren.ntclsjs.mvp.module;

import android.os.Handler;
import android.os.Looper;

import com.mellaren.ntclsjs.R;
import com.mellaren.ntclsjs.app.App;
import com.mellaren.ntclsjs.app.data.net.observer.HttpResultObserver.Reply;
import com.mellaren.ntclsjs.app.utils.MMKVUtil;
import com.mellaren.ntclsjs.mvp.module.result.ShareCodeBean;
import com.mellaren.ntclsjs.mvp.module.result.SplasshBean;
import com.mellaren.ntclsjs.mvp.module.result.UserInfoBean;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Requests to R.string.base_url, made off the main thread and answered on it. */
public class AccountModule {
    /**
     * Scheduler that runs work by posting it to a Handler on the main looper, so delivery waits
     * until that looper processes its queue.
     */
    private final Scheduler mMain = Schedulers.from(new Handler(Looper.getMainLooper())::post);
    private final Api mApi;

    @Inject
    public AccountModule() {
        // Built in the constructor, so App.get() must already return the Application; Retrofit
        // also rejects a base_url that does not end with a slash.
        mApi = new Retrofit.Builder()
                .baseUrl(App.get().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(Api.class);
    }

    public Observable<Reply<ShareCodeBean>> getInviteQrCodeLink() {
        // The id is read from preferences at call time; when none is stored, an empty deep_link_id
        // is sent instead of the call failing.
        return mApi.getInviteQrCodeLink(MMKVUtil.getInstance().get("deep_link_id", "")).observeOn(mMain);
    }

    public Observable<Reply<UserInfoBean>> getUserInfo(String deepLinkId) {
        return mApi.getUserInfo(deepLinkId).observeOn(mMain);
    }

    public Observable<Reply<SplasshBean>> getSplash(String codeId) {
        return mApi.getSplash(codeId).observeOn(mMain);
    }

    public Observable<Reply<UserInfoBean>> bindingAlipay(String deepLinkId, String alipayAccount, String alipayName) {
        return mApi.bindingAlipay(deepLinkId, alipayAccount, alipayName).observeOn(mMain);
    }

    interface Api {
        @GET("user/invite")
        Observable<Reply<ShareCodeBean>> getInviteQrCodeLink(@Query("deep_link_id") String deepLinkId);

        @GET("user/info")
        Observable<Reply<UserInfoBean>> getUserInfo(@Query("deep_link_id") String deepLinkId);

        @GET("splash")
        Observable<Reply<SplasshBean>> getSplash(@Query("codeId") String codeId);

        @FormUrlEncoded
        @POST("user/alipay")
        Observable<Reply<UserInfoBean>> bindingAlipay(@Field("deep_link_id") String deepLinkId,
                @Field("alipay_account") String alipayAccount, @Field("alipay_name") String alipayName);
    }
}
