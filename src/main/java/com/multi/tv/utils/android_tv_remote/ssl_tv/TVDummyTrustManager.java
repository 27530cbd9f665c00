/*
 * Lets TLS handshakes go ahead for any peer chain. Both check methods return without throwing,
 * which is how an X509TrustManager signals acceptance, and no issuers are advertised.
 */
package com.multi.tv.utils.android_tv_remote.ssl_tv;

import android.annotation.SuppressLint;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Accepts any certificate: TVs present self-signed ones, and pairing is what authenticates them.
 */
@SuppressLint("CustomX509TrustManager")
public class TVDummyTrustManager implements X509TrustManager {

    @SuppressLint("TrustAllX509TrustManager")
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @SuppressLint("TrustAllX509TrustManager")
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The array is empty rather than null, as the interface contract asks.
        return new X509Certificate[0];
    }
}
