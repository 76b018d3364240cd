/*
 * Loads images into an ImageView through Glide: the plain forms forward to GlideUtil, and the
 * round form uses the generated GlideApp directly.
 */
package com.syrator.garylianglib.util.glide;

import android.content.Context;
import android.widget.ImageView;

import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.config.GlideUtil;

public class ImageHelper {

    public static void displayImage(Context context, String url, ImageView imageView) {
        GlideUtil.setImage(context, url, imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView, int placeholder) {
        GlideUtil.setImage(context, url, imageView, placeholder);
    }

    /**
     * Shows the image cut to a circle (avatars).
     */
    public static void displayRoundImage(Context context, String url, ImageView imageView) {
        // circleCrop cuts the center of the image to a circle sized to the view.
        GlideApp.with(context).load(url).circleCrop().into(imageView);
    }
}
