package com.multi.tv.utils.android_tv_remote.ssl_tv;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.math.BigInteger;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Calendar;

import javax.net.ssl.KeyManager;
import javax.net.ssl.X509KeyManager;
import javax.security.auth.x500.X500Principal;

/**
 * Holds the client identity the TV pairs with: an RSA key pair with a self-signed certificate in
 * the Android key store, created on first use and kept afterwards.
 */
public class TVKeyStoreManager {
    private static final String KEY_STORE_TYPE = "AndroidKeyStore";
    private static final String CLIENT_ALIAS = "tv_remote_client";

    private final KeyStore keyStore;

    public TVKeyStoreManager(Context context) throws GeneralSecurityException, IOException {
        keyStore = KeyStore.getInstance(KEY_STORE_TYPE);
        keyStore.load(null);
        if (!keyStore.containsAlias(CLIENT_ALIAS)) {
            createClientIdentity(context);
        }
    }

    private void createClientIdentity(Context context) throws GeneralSecurityException {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 10);
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE_TYPE);
        generator.initialize(new KeyGenParameterSpec.Builder(CLIENT_ALIAS, KeyProperties.PURPOSE_SIGN)
                .setKeySize(2048)
                .setDigests(KeyProperties.DIGEST_NONE, KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1, KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                .setCertificateSubject(new X500Principal("CN=" + context.getPackageName()))
                .setCertificateSerialNumber(BigInteger.valueOf(System.currentTimeMillis()))
                .setCertificateNotBefore(start.getTime())
                .setCertificateNotAfter(end.getTime())
                .build());
        generator.generateKeyPair();
    }

    public X509Certificate getCertificate() throws GeneralSecurityException {
        return (X509Certificate) keyStore.getCertificate(CLIENT_ALIAS);
    }

    public KeyManager[] getKeyManagers() throws GeneralSecurityException {
        final PrivateKey privateKey = (PrivateKey) keyStore.getKey(CLIENT_ALIAS, null);
        final X509Certificate[] chain = {getCertificate()};
        return new KeyManager[]{new X509KeyManager() {
            @Override
            public String[] getClientAliases(String keyType, Principal[] issuers) {
                return new String[]{CLIENT_ALIAS};
            }

            @Override
            public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
                return CLIENT_ALIAS;
            }

            @Override
            public String[] getServerAliases(String keyType, Principal[] issuers) {
                return null;
            }

            @Override
            public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
                return null;
            }

            @Override
            public X509Certificate[] getCertificateChain(String alias) {
                return chain;
            }

            @Override
            public PrivateKey getPrivateKey(String alias) {
                return privateKey;
            }
        }};
    }
}
