/*
 * Builds a Retrofit proxy for IPTVClient against a caller-supplied base URL, with Gson for bodies
 * and an OkHttp client using 10 s connect, 30 s read and 15 s write timeouts and no response
 * cache. Each call creates a new client and proxy; nothing is shared between calls.
 */
package com.pritero.data.remote.service;

import com.pritero.data.remote.client.IPTVClient;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitInstance {

    public static IPTVClient getRetrofitInstance(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS).cache(null).build();
        // Retrofit rejects a base URL whose path does not end in '/'.
        Object create = new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build().create(IPTVClient.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IPTVClient) create;
    }
}
