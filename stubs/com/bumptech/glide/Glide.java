// Stand-in for Glide (served only as an AAR): into() shows the placeholder, then fetches the URL
// off the main thread and sets the decoded image; an empty URL keeps the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Glide {
    private String mUrl;
    private int mPlaceholder;

    /**
     * Ignores the context here; Glide ties each load to its lifecycle.
     */
    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        mUrl = url;
        return this;
    }

    public Glide placeholder(int resourceId) {
        mPlaceholder = resourceId;
        return this;
    }

    public void into(ImageView view) {
        view.setImageResource(mPlaceholder);
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(mUrl).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException ignored) {
            }
        }).start();
    }
}
