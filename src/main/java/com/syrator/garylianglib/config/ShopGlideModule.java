/*
 * Registers a String loader that Glide consults for web URLs, rewriting each one through
 * BaseApi.resolve before the fetch goes to Glide's own GlideUrl loader.
 */
package com.syrator.garylianglib.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.bumptech.glide.module.AppGlideModule;
import com.telvedor.retrofitnet.lib.api.BaseApi;

import java.io.InputStream;

/**
 * The app's Glide module: from it Glide's annotation processor generates GlideApp (with
 * GlideRequests and GlideRequest) in this package. Every image URL goes through BaseApi.resolve,
 * so the shop.server setting points the hosts the code names at that server; unset, a URL stays.
 */
@GlideModule
public final class ShopGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend puts this factory ahead of Glide's built-in String loaders, so it is asked first
        // for every String model.
        registry.prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                // The wrapped GlideUrl loader does the actual stream fetch; this subclass only
                // supplies the URL string it should fetch.
                return new BaseGlideUrlLoader<String>(factory.build(GlideUrl.class, InputStream.class)) {
                    @Override
                    protected String getUrl(String model, int width, int height, Options options) {
                        return BaseApi.resolve(model);
                    }

                    @Override
                    public boolean handles(@NonNull String model) {
                        // Only strings starting with http, which includes https, come here; file
                        // paths, content URIs and other strings fall through to Glide's default
                        // loaders.
                        return model.startsWith("http");
                    }
                };
            }

            // The factory holds no resources, so teardown has nothing to free.
            @Override
            public void teardown() {
            }
        });
    }
}
