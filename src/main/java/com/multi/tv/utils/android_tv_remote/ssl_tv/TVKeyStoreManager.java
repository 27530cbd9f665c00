/*
 * Keeps one client key entry per app install. The constructor opens or creates a PKCS12 file in
 * the app's files directory, and only when the alias is missing does it build a new identity and
 * write the whole store back. The certificate is assembled byte by byte with der and cat, signed
 * with the new private key and reparsed, so the key entry gets a real Certificate. getKeyManagers
 * then serves that key and certificate to TLS as a fixed client identity.
 */
package com.multi.tv.utils.android_tv_remote.ssl_tv;

import android.content.Context;

import com.multi.tv.utils.android_tv_remote.AndroidRemoteContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import java.io.IOException;
import java.math.BigInteger;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.X509KeyManager;

/**
 * Holds the client identity the TV pairs with: an RSA key pair with a self-signed certificate in
 * a key store file of the app (password from AndroidRemoteContext), created on first use and kept
 * afterwards.
 */
public class TVKeyStoreManager {
    private static final String KEY_STORE_TYPE = "PKCS12";
    private static final String KEY_STORE_FILE = "tv_remote_keystore.p12";
    private static final String CLIENT_ALIAS = "tv_remote_client";

    private final KeyStore keyStore;
    private final char[] password;

    public TVKeyStoreManager(Context context) throws GeneralSecurityException, IOException {
        // The same password opens the file and protects the key entry, so a different
        // getKeyStorePass value would make loading an existing file fail.
        password = AndroidRemoteContext.getInstance().getKeyStorePass();
        File file = new File(context.getFilesDir(), KEY_STORE_FILE);
        keyStore = KeyStore.getInstance(KEY_STORE_TYPE);
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                keyStore.load(in, password);
            }
        } else {
            // Loading with a null stream starts an empty store. A KeyStore must be loaded before
            // containsAlias or setKeyEntry can be called.
            keyStore.load(null, password);
        }
        // The file is written only after a new identity is created, so an existing identity stays
        // unchanged across restarts. An exception during creation leaves the file as it was.
        if (!keyStore.containsAlias(CLIENT_ALIAS)) {
            createClientIdentity(context);
            try (FileOutputStream out = new FileOutputStream(file)) {
                keyStore.store(out, password);
            }
        }
    }

    private void createClientIdentity(Context context) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        long now = System.currentTimeMillis();
        // The same name bytes, built from the app's package name, serve as both issuer and
        // subject.
        byte[] name = der(0x30, der(0x31, der(0x30, cat(der(0x06, new byte[]{0x55, 0x04, 0x03}),
                der(0x0c, context.getPackageName().getBytes(StandardCharsets.UTF_8))))));
        byte[] sha256WithRsa = der(0x30, cat(der(0x06, new byte[]{0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b}), new byte[]{0x05, 0x00}));
        // Times are written in UTC with a two-digit year and a trailing Z, and Locale.US keeps the
        // digits ASCII.
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The end is ten 365-day years after now. The 10L keeps the product in long arithmetic,
        // because 315,360,000,000 ms exceeds the int range.
        byte[] validity = der(0x30, cat(der(0x17, utc.format(new Date(now)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utc.format(new Date(now + 10L * 365 * 24 * 3600 * 1000)).getBytes(StandardCharsets.US_ASCII))));
        // a version 1 certificate: serial, signature algorithm, issuer, validity, subject, public key
        byte[] tbs = der(0x30, cat(der(0x02, BigInteger.valueOf(now).toByteArray()), sha256WithRsa, name, validity, name,
                keyPair.getPublic().getEncoded()));
        // Only the to-be-signed bytes are signed. The same algorithm block appears inside them and
        // again after them in the outer wrapper.
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(tbs);
        byte[] certificate = der(0x30, cat(tbs, sha256WithRsa, der(0x03, cat(new byte[]{0}, signature.sign()))));
        // A malformed encoding makes this throw CertificateException, which leaves the constructor
        // before anything is stored.
        Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificate));
        keyStore.setKeyEntry(CLIENT_ALIAS, keyPair.getPrivate(), password, new Certificate[]{cert});
    }

    /** One DER element: tag, length, content. */
    private static byte[] der(int tag, byte[] content) {
        int length = content.length;
        // Lengths under 0x80 take one byte. Lengths under 0x100 take a 0x81 marker plus one byte,
        // and longer ones take 0x82 plus two bytes, high byte first: 300 content bytes give tag,
        // 0x82, 0x01, 0x2C.
        byte[] head = length < 0x80 ? new byte[]{(byte) tag, (byte) length}
                : length < 0x100 ? new byte[]{(byte) tag, (byte) 0x81, (byte) length}
                : new byte[]{(byte) tag, (byte) 0x82, (byte) (length >> 8), (byte) length};
        return cat(head, content);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    public X509Certificate getCertificate() throws GeneralSecurityException {
        return (X509Certificate) keyStore.getCertificate(CLIENT_ALIAS);
    }

    public KeyManager[] getKeyManagers() throws GeneralSecurityException {
        // Key and certificate are read once here, so the returned manager keeps serving them even
        // if the store changes later.
        final PrivateKey privateKey = (PrivateKey) keyStore.getKey(CLIENT_ALIAS, password);
        final X509Certificate[] chain = {getCertificate()};
        return new KeyManager[]{new X509KeyManager() {
            @Override
            public String[] getClientAliases(String keyType, Principal[] issuers) {
                // Every query gets the single client alias, whatever the key type or issuers. The
                // server-side methods return null because no server identity is offered.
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
