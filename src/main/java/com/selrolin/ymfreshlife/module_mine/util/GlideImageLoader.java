/*
 * Adapts the image picker library's ImageLoader interface to Glide. Thumbnails load from a path
 * string, and previews load from a local file.
 */
package com.selrolin.ymfreshlife.module_mine.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.config.GlideApp;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The width and height arguments are ignored. The same default drawable shows while
        // loading and on failure, and DiskCacheStrategy.ALL caches both the source and the
        // transformed result.
        GlideApp.with(activity)
                .load(path)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is wrapped as a file URI, so it must be a local filesystem path. No placeholder
        // or error image is set here.
        GlideApp.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    @Override
    public void clearMemoryCache() {

    }


}
