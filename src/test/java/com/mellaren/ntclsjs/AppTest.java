/*
 * Robolectric tests that run the app against a local HTTP backend on port 8765, started fresh for
 * each test with user u1, whose id is stored as deep_link_id. Replies are posted to the main
 * looper, so tests pump that looper through runLooper and waitUntil instead of sleeping. Private
 * views and presenters are reached by reflection, and recordingView builds view proxies that log
 * each call into calls.
 */
package com.mellaren.ntclsjs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mellaren.ntclsjs.databinding.ActivityBindingAlipayBinding;
import com.mellaren.ntclsjs.databinding.MineFragmenBinding;
import com.mellaren.ntclsjs.mvp.module.AccountModule;
import com.mellaren.ntclsjs.mvp.ui.main.MainActivity;
import com.mellaren.ntclsjs.mvp.ui.main.gold.*;
import com.mellaren.ntclsjs.mvp.ui.main.mine.*;
import com.mellaren.ntclsjs.mvp.ui.main.pay.*;
import com.mellaren.ntclsjs.mvp.ui.main.setting.SettingActivity;
import com.mellaren.ntclsjs.mvp.ui.main.task.TaskActivity;
import com.mellaren.ntclsjs.mvp.ui.web.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final List<String> calls = new ArrayList<>();
    private BackendServer server;
    private BackendServer.User user;
    private ActivityController<MainActivity> main;

    @Before
    public void startServer() throws Exception {
        // The app's base_url must point at this port for the waits below to be met.
        server = new BackendServer(8765);
        // Creates u1 before the app asks for it, so the test holds the same object that the server
        // later serves and updates.
        user = server.user("u1");
        // commit() writes synchronously, so AccountModule finds u1 under deep_link_id on the very
        // first request.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("deep_link_id", "u1").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, where replies arrive, until done or the time is up. */
    private static boolean runLooper(long millis, BooleanSupplier done) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // poll waits up to 20 ms for a message posted from another thread, then idle runs
            // everything that is due; the condition is checked before each round.
            looper.poll(20);
            looper.idle();
        }
        // Checked once more after the loop, so a false result means the condition never held for
        // the whole period; negative tests rely on this.
        return done.getAsBoolean();
    }

    private static void waitUntil(BooleanSupplier done) {
        assertTrue(runLooper(5000, done));
    }

    private MineFragment launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return (MineFragment) main.get().getFragmentManager().findFragmentById(android.R.id.content);
    }

    private void assertStarted(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check the
        // starts in order; if nothing was started, the test fails.
        assertEquals(screen.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private <V> V recordingView(Class<V> type) {
        // Logs each call as the method name plus Arrays.toString of its args, e.g.
        // getSuccess[...SplasshBean@..., banner], and returns null for every method.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.toString(args));
            return null;
        }));
    }

    @Test
    public void launcherShowsTheServersUserOnTheInjectedMineScreenAndRefreshesOnResume() {
        user.balance = "12.345";
        user.nickname = "Ann";
        MineFragment fragment = launch();
        // A non-null mAccountModule inside the presenter shows that injection built the presenter
        // together with its module.
        assertNotNull(ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "mPresenter"), "mAccountModule"));
        MineFragmenBinding binding = ReflectionHelpers.getField(fragment, "mBinding");
        // 12.345 rounded half-up to two places gives 12.35, so the wait passes only once the reply
        // has been formatted and shown.
        waitUntil(() -> "12.35".equals(binding.tvMineMoney.getText().toString()));
        assertEquals("Ann", binding.tvMineName.getText().toString());
        assertEquals("邀请码: " + user.invitationCode, binding.tvName.getText().toString());

        user.balance = "7";
        // Cycling MainActivity through pause and resume must make the fragment ask the server
        // again; 7 then reads as 7.00.
        main.pause().resume();
        waitUntil(() -> "7.00".equals(binding.tvMineMoney.getText().toString()));
    }

    @Test
    public void mineLinksOpenTheirScreens() {
        MineFragmenBinding binding = ReflectionHelpers.getField(launch(), "mBinding");
        binding.ivRecord.performClick();
        assertStarted(GoldRecordActivity.class);
        binding.llDownload.performClick();
        assertStarted(TaskActivity.class);
        binding.conSetting.performClick();
        assertStarted(SettingActivity.class);
    }

    @Test
    public void inviteDialogShowsTheLinkAsQrCodeSavesAndShares() throws Exception {
        MineFragment fragment = launch();
        // Waits until the fragment holds the fetched link, so the dialog opened next has a link to
        // encode.
        waitUntil(() -> ReflectionHelpers.getField(fragment, "mCodeUrl") != null);
        fragment.getView().findViewById(R.id.ll_friends).performClick();
        var dialog = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_qr)).getDrawable());

        dialog.findViewById(R.id.btn_save).performClick();
        // The save click must request write permission, and the check below expects the PNG to
        // exist right after it.
        assertTrue(Arrays.asList(shadowOf(main.get()).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.WRITE_EXTERNAL_STORAGE"));
        // Reads back the PNG that saveImg wrote; the square pixel buffer relies on the bitmap
        // having the same width and height.
        var saved = BitmapFactory.decodeFile(main.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/invite_qr.png");
        int width = saved.getWidth();
        int[] pixels = new int[width * width];
        saved.getPixels(pixels, 0, width, 0, 0, width, width);
        var qr = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, width, pixels)));
        // Decoding must give u1's exact invite URL, which shows that the link passed unchanged
        // from the reply through the QR code to the file.
        assertEquals("http://localhost:8765/invite/" + user.invitationCode, new QRCodeReader().decode(qr).getText());

        dialog.findViewById(R.id.btn_share).performClick();
        assertStarted(InviteRecordActivity.class);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inviteDialogWithoutLinkHasNothingToSave() {
        // With the server stopped before launch, the invite request fails and no link reaches the
        // dialog.
        server.stop();
        launch().getView().findViewById(R.id.ll_friends).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        assertEquals("没有可保存的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repliesReachOnlyAnAttachedViewThroughTheMatchingCallback() {
        // Builds the presenters through their Dagger factories with a plain AccountModule and no
        // screen.
        var presenter = MinePresenter_Factory.create(AccountModule::new).get();
        presenter.attachView(recordingView(MineContract.View.class));
        presenter.getSplashCode("banner");
        // Detaching right after the request must clear it, so nothing reaches the first proxy
        // within a second.
        presenter.detachView();
        assertFalse(runLooper(1000, () -> !calls.isEmpty()));

        presenter.attachView(recordingView(MineContract.View.class));
        presenter.getSplashCode("banner");
        waitUntil(() -> !calls.isEmpty());
        // The message argument shows the logged call on failure; the pattern expects the
        // SplasshBean reply followed by the code passed in.
        assertTrue(calls.get(0), calls.get(0).matches("getSuccess\\[.*SplasshBean.*, banner]"));

        var binding = BindingAliPresenter_Factory.create(AccountModule::new).get();
        binding.attachView(recordingView(BindingAliContract.View.class));
        // A name of one space is blank, so the expected failure callback carries the server's
        // refusal message.
        binding.bindingAlipay("u1", "ann@pay", " ");
        // calls already holds the splash entry, so a size of 2 means exactly one more call has
        // arrived.
        waitUntil(() -> calls.size() == 2);
        assertEquals("bindingAlipayFailed[支付宝账号和姓名不能为空]", calls.get(1));
    }

    private static BindingAliPayActivity bind(String account, String name) {
        BindingAliPayActivity activity = Robolectric.setupActivity(BindingAliPayActivity.class);
        ActivityBindingAlipayBinding binding = ReflectionHelpers.getField(activity, "mBinding");
        binding.edPhone.setText(account);
        binding.edPwd.setText(name);
        binding.btnAdd.performClick();
        return activity;
    }

    @Test
    public void bindingAlipaySendsOnlyWhatTheServerTakesThenCloses() {
        // Empty fields must be rejected at once with a toast, without pumping the looper.
        bind("", "Ann");
        assertEquals("请输入绑定支付宝账号", ShadowToast.getTextOfLatestToast());
        bind("ann@pay", "");
        assertEquals("请输入绑定支付宝姓名", ShadowToast.getTextOfLatestToast());
        // The method reference calls bind once, right away, and runLooper then polls isFinishing
        // on that activity; a blank name must neither close the screen within a second nor reach
        // the stored user.
        assertFalse(runLooper(1000, bind("ann@pay", "  ")::isFinishing));
        assertNull(user.alipayAccount);

        // Only a non-blank account and name make the server store them on u1 and the screen finish
        // with the success toast.
        BindingAliPayActivity activity = bind("ann@pay", "Ann");
        waitUntil(activity::isFinishing);
        assertEquals("支付宝绑定成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("ann@pay", user.alipayAccount);
        assertEquals("Ann", user.alipayName);
    }

    @Test
    public void webScreenShowsTheTitleLoadsTheUrlAndClosesOnBack() {
        Intent intent = new Intent().putExtra(WebBrowseActivity.TITLE, "帮助")
                .putExtra(WebBrowseActivity.LOAD_URL, "http://localhost:8765/help");
        WebBrowseActivity activity = Robolectric.buildActivity(WebBrowseActivity.class, intent).setup().get();
        assertEquals("帮助", activity.getActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://localhost:8765/help", shadowOf(webView).getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());

        ((AndroidInterface) shadowOf(webView).getJavascriptInterface("android")).backs();
        assertTrue(activity.isFinishing());
    }
}
