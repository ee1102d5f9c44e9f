/*
 * Configures Glide so that every GlideUrl fetch, which covers network image loads, goes through an
 * OkHttp-based loader that yields an InputStream. The @GlideModule annotation lets Glide's
 * annotation processor find this class at build time.
 */
package com.solvemex.oaodza.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide 配置
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // A default client, made once when Glide registers its components, with no interceptors or
        // custom timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        // replace, unlike append, removes Glide's built-in loaders for this model and data pair,
        // so OkHttp handles all of these fetches.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
