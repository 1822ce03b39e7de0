/*
 * Popup that encodes its invite URL as a 400 by 400 QR bitmap in onCreate. The save button tells
 * the listener whether a bitmap exists, and the share button calls the listener and then dismisses
 * the popup. saveImg writes the stored bitmap as a PNG only when told that one exists.
 */
package com.mellaren.ntclsjs.mvp.ui.main.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lxj.xpopup.core.BasePopupView;
import com.mellaren.ntclsjs.R;
import com.mellaren.ntclsjs.app.utils.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class InviteDialog extends BasePopupView {
    private static final int QR_SIZE = 400;

    private final String mInviteUrl;
    private Bitmap mBitmap;
    /**
     * Must be set before either button is clicked, since both handlers call it directly.
     */
    private OnSaveListener mSaveListener;

    public InviteDialog(Context context, String inviteUrl) {
        super(context);
        mInviteUrl = inviteUrl;
    }

    public void setSaveListener(OnSaveListener listener) {
        mSaveListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_invite;
    }

    @Override
    protected void onCreate() {
        // A null URL leaves mBitmap null and the image empty, so the save button later reports
        // false.
        if (mInviteUrl != null) {
            mBitmap = qrCode(mInviteUrl);
            ((ImageView) findViewById(R.id.iv_qr)).setImageBitmap(mBitmap);
        }
        findViewById(R.id.btn_save).setOnClickListener(v -> mSaveListener.save(mBitmap != null));
        findViewById(R.id.btn_share).setOnClickListener(v -> {
            mSaveListener.share();
            dismiss();
        });
    }

    private static Bitmap qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int i = 0; i < pixels.length; i++) {
                // Pixels are row-major: index i is column i % 400 and row i / 400, so i = 401 is
                // the second pixel of the second row.
                pixels[i] = matrix.get(i % QR_SIZE, i / QR_SIZE) ? Color.BLACK : Color.WHITE;
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // An encoding failure gives no bitmap instead of an exception, so save then reports
            // false just as for a missing URL.
            return null;
        }
    }

    /** Writes the QR code as a PNG into the app's pictures folder on external storage. */
    public void saveImg(boolean hasBitmap) {
        if (!hasBitmap) {
            ToastHelper.showNormalToast("没有可保存的二维码");
            return;
        }
        // The fixed name in the app-specific pictures folder means each save overwrites the
        // previous file.
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "invite_qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument is ignored for lossless PNG; try-with-resources closes the
            // stream even when writing fails.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastHelper.showNormalToast("已保存到 " + file.getPath());
        } catch (IOException e) {
            ToastHelper.showNormalToast("保存失败: " + e.getMessage());
        }
    }

    public interface OnSaveListener {
        void save(boolean hasBitmap);

        void share();
    }
}
