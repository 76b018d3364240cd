package com.syrator.garylianglib.config;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: from it Glide's annotation processor generates GlideApp (with
 * GlideRequests and GlideRequest) in this package.
 */
@GlideModule
public final class ShopGlideModule extends AppGlideModule {
}
