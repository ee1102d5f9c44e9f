/*
 * Lazily builds one OkHttpClient on the first call and returns that same instance afterwards, with
 * connect, read and write timeouts all set to AppConstant.CONNECT_TIMEOUT seconds.
 */
package com.solvemex.oaodza.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 直接用 OkHttp 发的请求（表单、JSON 上传）共用的客户端
 */
public class OkHttp3Utils {
    private static OkHttpClient okHttpClient;

    /**
     * Synchronized so concurrent first calls cannot build two clients.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(AppConstant.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(AppConstant.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(AppConstant.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
