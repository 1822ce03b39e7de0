/*
 * Drives the user's profile screen. Setup wires taps on the record, friends, download and settings
 * views, then asks the presenter for the invite link, the user info and three splash code entries.
 * Callbacks fill in the balance, name, invitation code and avatar, and keep the invite URL for the
 * friends tap, which opens an invite dialog. User info is fetched again on every resume.
 */
package com.mellaren.ntclsjs.mvp.ui.main.mine;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.mellaren.ntclsjs.R;
import com.mellaren.ntclsjs.app.base.BaseFragment;
import com.mellaren.ntclsjs.app.utils.ActivityUtil;
import com.mellaren.ntclsjs.app.utils.StringUtil;
import com.mellaren.ntclsjs.app.widget.picture.GlideUtil;
import com.mellaren.ntclsjs.databinding.MineFragmenBinding;
import com.mellaren.ntclsjs.mvp.module.result.ShareCodeBean;
import com.mellaren.ntclsjs.mvp.module.result.SplasshBean;
import com.mellaren.ntclsjs.mvp.module.result.UserInfoBean;
import com.mellaren.ntclsjs.mvp.ui.main.dialog.InviteDialog;
import com.mellaren.ntclsjs.mvp.ui.main.gold.GoldRecordActivity;
import com.mellaren.ntclsjs.mvp.ui.main.gold.InviteRecordActivity;
import com.mellaren.ntclsjs.mvp.ui.main.setting.SettingActivity;
import com.mellaren.ntclsjs.mvp.ui.main.task.TaskActivity;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.lxj.xpopup.XPopup;

public class MineFragment extends BaseFragment<MineContract.View, MinePresenter, MineFragmenBinding>
        implements MineContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.mine_fragmen;
    }


    private View mSelfRenderView;
    /**
     * Holds the invite URL from the last successful invite-link request. It stays null until
     * getInviteQrCodeLinkSuccess runs, so a tap on the friends row before then passes null to the
     * dialog.
     */
    private String mCodeUrl;
    private boolean isDraw = false;

    @Override
    public void initView() {
        mSelfRenderView = mBinding.nativeSelfrenderViewMine;


        mBinding.ivRecord.setOnClickListener(view -> ActivityUtil.startActivity(getActivity(), GoldRecordActivity.class, false));
        // Reads mCodeUrl when the tap happens, not when the listener is wired, so a link that
        // arrives after initView still reaches the dialog.
        mBinding.llFriends.setOnClickListener(view -> showDialog(mCodeUrl));
        mBinding.llDownload.setOnClickListener(view -> ActivityUtil.startActivity(getActivity(), TaskActivity.class, false));
        mBinding.conSetting.setOnClickListener(view -> ActivityUtil.startActivity(getActivity(), SettingActivity.class, false));
    }

    @Override
    public void initData() {
        mPresenter.getInviteQrCodeLink();
        mPresenter.getUserInfo();
        // The three splash requests run independently and may answer in any order. Each success
        // comes back with its own id so getSuccess can tell them apart, while getFailed receives
        // only the message.
        mPresenter.getSplashCode("insert_screen");
        mPresenter.getSplashCode("information");
        mPresenter.getSplashCode("banner");
    }

    @Override
    public void getInviteQrCodeLinkSuccess(ShareCodeBean shareCodeBean) {
        mCodeUrl = shareCodeBean.getInvitationUrl();
    }

    @Override
    public void getInviteQrCodeLinkFailed(String errorMsg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // An empty or null balance leaves the previous text in place. Any other value is passed to
        // StringUtil.formatNum with 2 as its second argument.
        if (!TextUtils.isEmpty(userInfoBean.getBalance())) {
            mBinding.tvMineMoney.setText(StringUtil.formatNum(userInfoBean.getBalance(), 2));
        }
        mBinding.tvMineName.setText(userInfoBean.getNickname());
        mBinding.tvName.setText("邀请码: " + userInfoBean.getInvitationCode());
        GlideUtil.loadImage(mBinding.ivHead, userInfoBean.getAvatar(), R.drawable.icon_head);
    }

    @Override
    public void getUserInfoFailed(String errorMsg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again here refreshes the balance and profile each time the fragment comes back
        // to the foreground, for example after returning from the gold record screen.
        mPresenter.getUserInfo();
    }

    @Override
    public void getSuccess(SplasshBean bean, String codeId) {
        // No ad type is handled yet
        if ("insert_screen".equals(codeId)) {

        } else if ("information".equals(codeId)) {

        } else if ("banner".equals(codeId)) {

        }

    }

    @Override
    public void getFailed(String errorMsg) {

    }

    public void showDialog(String inviteCodeUrl) {

        InviteDialog dialog = new InviteDialog(getContext(), inviteCodeUrl);
        dialog.setSaveListener(new InviteDialog.OnSaveListener() {
            @Override
            public void save(boolean hasBitmap) {//保存到本地

                // If either storage permission is missing, both are requested together under
                // request code 1. saveImg is then called straight away whether or not a request
                // was made.
                if (!(PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    PermissionChecker.requestPermissions(
                            getActivity(),
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                dialog.saveImg(hasBitmap);

            }

            @Override
            public void share() {
                //跳转到邀请记录
                ActivityUtil.startActivity(getActivity(), InviteRecordActivity.class, false);
            }
        });
        new XPopup.Builder(getContext()).asCustom(dialog).show();
    }
}
