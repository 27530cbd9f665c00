/*
 * Runs the client side of the pairing exchange in two calls that share the socket, output stream,
 * client certificate and listener kept in fields. pair opens the TLS socket with the key-store
 * certificate and starts a TVPairingPacketParser thread that fills mMessagesQueue. It then sends
 * the request, option and configuration messages, waiting for one queued reply after each.
 * createAndProvideSecret must follow onSecretRequested: it hashes both certificates' RSA keys with
 * the code, sends the result and waits for one more reply. Timeouts and errors inside pair close
 * the socket before the listener is told.
 */
package com.multi.tv.utils.android_tv_remote.pairing_tv;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.multi.tv.utils.android_tv_remote.AndroidRemoteContext;
import com.multi.tv.utils.android_tv_remote.error.TVConnectionException;
import com.multi.tv.utils.android_tv_remote.pairing_tv.TVPairingMessage.PairingMessage;
import com.multi.tv.utils.android_tv_remote.ssl_tv.TVDummyTrustManager;
import com.multi.tv.utils.android_tv_remote.ssl_tv.TVKeyStoreManager;
import com.multi.tv.utils.android_tv_remote.wire_tv.TVMessageManager;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

/**
 * Pairs with a TV over TLS: request, options and configuration (6 hexadecimal symbols, this
 * device as input), then the code shown on the TV, sent as a hash over both certificates' RSA keys.
 */
public class TVPairingSession {
    private static final String TAG = "TVPairingSession";
    private static final int PROTOCOL_VERSION = 2;
    private static final int SYMBOL_LENGTH = 6;
    private static final long REPLY_TIMEOUT_SECONDS = 30;

    /**
     * Each awaitReply takes whatever message arrives next, so the steps are matched to replies
     * only by their order.
     */
    private final BlockingQueue<PairingMessage> mMessagesQueue = new LinkedBlockingQueue<>();
    private final TVMessageManager mMessageManager = new TVMessageManager() {
    };
    private SSLSocket mSslSocket;
    private OutputStream mOutputStream;
    /**
     * Kept after pair returns, because secretHash reads its public key during
     * createAndProvideSecret.
     */
    private X509Certificate mClientCertificate;
    /**
     * Kept so that createAndProvideSecret and awaitReply can report after pair has returned.
     */
    private TVPairingListener mListener;

    /**
     * Opens the pairing connection and runs the exchange up to the code request; the caller then
     * answers with createAndProvideSecret.
     */
    public void pair(Context context, String host, int port, TVPairingListener listener) {
        mListener = listener;
        try {
            TVKeyStoreManager keyStoreManager = new TVKeyStoreManager(context);
            mClientCertificate = keyStoreManager.getCertificate();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyStoreManager.getKeyManagers(), new TrustManager[]{new TVDummyTrustManager()}, new SecureRandom());
            SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket(host, port);
            socket.setUseClientMode(true);
            // Forcing the handshake here makes TLS failures reach the catch before
            // onSessionCreated. It also makes the TV's certificate available to secretHash later.
            socket.startHandshake();
            mSslSocket = socket;
            mOutputStream = socket.getOutputStream();
            listener.onSessionCreated();
            // Reading starts before the first request is written, so the TV's reply has a consumer
            // waiting for it.
            new TVPairingPacketParser(socket.getInputStream(), mMessagesQueue, listener).start();

            AndroidRemoteContext remoteContext = AndroidRemoteContext.getInstance();
            sendMessage(newMessage().setPairingRequest(TVPairingMessage.PairingRequest.newBuilder()
                    .setServiceName(remoteContext.getServiceName())
                    .setClientName(remoteContext.getClientName())));
            // A null reply means awaitReply has already closed the socket and called onTimeout, so
            // pair returns without onError.
            if (awaitReply() == null) return;

            // The same encoding object goes into both the option and the configuration, so the two
            // messages cannot disagree.
            TVPairingMessage.PairingEncoding encoding = TVPairingMessage.PairingEncoding.newBuilder()
                    .setType(TVPairingMessage.PairingEncoding.EncodingType.ENCODING_TYPE_HEXADECIMAL)
                    .setSymbolLength(SYMBOL_LENGTH)
                    .build();
            sendMessage(newMessage().setPairingOption(TVPairingMessage.PairingOption.newBuilder()
                    .addInputEncodings(encoding)
                    .setPreferredRole(TVPairingMessage.RoleType.ROLE_TYPE_INPUT)));
            if (awaitReply() == null) return;

            sendMessage(newMessage().setPairingConfiguration(TVPairingMessage.PairingConfiguration.newBuilder()
                    .setEncoding(encoding)
                    .setClientRole(TVPairingMessage.RoleType.ROLE_TYPE_INPUT)));
            if (awaitReply() == null) return;

            // pair returns here with the socket open and the parser still running, waiting for
            // createAndProvideSecret.
            listener.onSecretRequested();
        } catch (GeneralSecurityException | IOException | InterruptedException e) {
            Log.e(TAG, "pair: ", e);
            // The socket closes before onError is called, so a listener that starts a new pairing
            // does not race this socket.
            close();
            listener.onError(e.getMessage());
        }
    }

    /**
     * Sends the code the TV shows (hexadecimal, upper case) and reports onPaired once the TV
     * accepts it; a wrong code comes back through onBadSecret.
     */
    public void createAndProvideSecret(String code) throws TVConnectionException {
        try {
            // secretHash runs before anything is written. A malformed code (null, shorter than two
            // characters, non-hex) throws here with nothing sent.
            sendMessage(newMessage().setPairingSecret(TVPairingMessage.PairingSecret.newBuilder()
                    .setSecret(ByteString.copyFrom(secretHash(code)))));
            if (awaitReply() == null) return;
            // The socket is closed before onPaired, so the pairing connection is gone by the time
            // the listener runs.
            close();
            mListener.onPaired();
        } catch (GeneralSecurityException | IOException | InterruptedException | RuntimeException e) {
            throw new TVConnectionException(e.getMessage(), e);
        }
    }

    /**
     * Digest input order: client modulus, client exponent, server modulus, server exponent, then
     * the code bytes. Example: code "A1B2C3" adds the bytes 0xB2 and 0xC3 last. The server key is
     * taken from the first peer certificate of the live session.
     */
    private byte[] secretHash(String code) throws GeneralSecurityException, IOException {
        RSAPublicKey clientKey = (RSAPublicKey) mClientCertificate.getPublicKey();
        RSAPublicKey serverKey = (RSAPublicKey) mSslSocket.getSession().getPeerCertificates()[0].getPublicKey();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(unsignedBytes(clientKey.getModulus()));
        digest.update(unsignedBytes(clientKey.getPublicExponent()));
        digest.update(unsignedBytes(serverKey.getModulus()));
        digest.update(unsignedBytes(serverKey.getPublicExponent()));
        // The first symbol pair is the TV's check value; the rest is the nonce.
        digest.update(hexBytes(code.substring(2)));
        return digest.digest();
    }

    /**
     * Reads two characters per byte, and the division rounds down, so an odd trailing character is
     * dropped ("B2C" gives one byte). Non-hex text throws NumberFormatException. Example: "B2"
     * parses to 178, which the cast keeps as the bit pattern 0xB2 (-78).
     */
    private static byte[] hexBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * toByteArray is two's complement and adds a leading zero byte when the top bit is set.
     * Example: 0x80 becomes {0x00, 0x80}, which is trimmed to {0x80}. 65537 gives {0x01, 0x00,
     * 0x01} and is unchanged. A lone {0} is kept.
     */
    private static byte[] unsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }

    /**
     * Every outgoing message carries protocol version 2 and STATUS_OK.
     */
    private static TVPairingMessage.PairingMessageBuilder newMessage() {
        return PairingMessage.newBuilder()
                .setProtocolVersion(PROTOCOL_VERSION)
                .setStatus(PairingMessage.Status.STATUS_OK);
    }

    private void sendMessage(TVPairingMessage.PairingMessageBuilder message) throws IOException {
        mOutputStream.write(mMessageManager.addLengthAndCreate(message.build().toByteArray()));
    }

    /**
     * Waits for the TV's next accepted reply; null after reporting a timeout.
     */
    private PairingMessage awaitReply() throws InterruptedException {
        // Blocks for up to 30 seconds and returns null only when that time runs out. An interrupt
        // throws instead.
        PairingMessage reply = mMessagesQueue.poll(REPLY_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (reply == null) {
            close();
            mListener.onTimeout("The TV did not answer the pairing request.");
        }
        return reply;
    }

    /**
     * Only the socket is closed, which also closes its streams. The null check covers a failure in
     * pair before the socket exists.
     */
    private void close() {
        try {
            if (mSslSocket != null) mSslSocket.close();
        } catch (IOException e) {
            Log.e(TAG, "close: ", e);
        }
    }
}
