/*
 * Loads a URL into an ImageView through Glide, showing the placeholder resource while the image
 * loads.
 */
package com.mellaren.ntclsjs.app.widget.picture;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).into(imageView);
    }
}
