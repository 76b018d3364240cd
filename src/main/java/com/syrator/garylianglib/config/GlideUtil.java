/*
 * Wraps GlideApp requests in static helpers: plain, placeholder, circular and rounded loads go
 * straight into an ImageView, and a bitmap load reports through OnGlideClickListener instead of a
 * view.
 */
package com.syrator.garylianglib.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syrator.garylianglib.util.data.DensityUtil;

/**
 * Image loading through Glide. The placeholder is shown while loading and when the load fails.
 */
public class GlideUtil {

    /** Corner radius of setRoundedImage, in dp. */
    private static final int CORNER_DP = 5;

    /**
     * Callbacks of getBitmap: success gets the decoded bitmap, failure gets a message naming the
     * URL.
     */
    public interface OnGlideClickListener {
        void getBitmeSuccess(Bitmap bitmap);

        void getBitmeFail(String message);
    }

    /**
     * Sets no placeholder or error drawable, unlike the overloads below.
     */
    public static void setImage(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).into(imageView);
    }

    public static void setImage(Context context, String url, ImageView imageView, int placeholder) {
        GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void setImageCircle(Context context, String url, ImageView imageView, int placeholder) {
        // circleCrop crops the image to the largest centred circle.
        GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView);
    }

    public static void setRoundedImage(Context context, String url, ImageView imageView, int placeholder) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped edges;
        // CORNER_DP is turned into pixels through DensityUtil.dpToPx.
        GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(CORNER_DP))).into(imageView);
    }

    /**
     * Loads the image as a bitmap; the listener hears the bitmap or why it failed.
     */
    public static void getBitmap(Context context, final String url, final OnGlideClickListener listener) {
        // A CustomTarget created without a size asks Glide for the image at its original pixel
        // size.
        GlideApp.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.getBitmeSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The message carries only the URL, not Glide's exception.
                listener.getBitmeFail("load failed: " + url);
            }

            // No view holds the resource, so nothing is cleared here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
