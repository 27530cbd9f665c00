/*
 * Opens a TLS client connection to a TV at a given host and port, hands the socket streams to a
 * packet parser that reads incoming messages, and writes remote-control messages for keys, app
 * links, text and voice to the same output stream. connect must run first: it fills in the socket,
 * output stream and parser that the send methods read. The parser's listener relays connection
 * events to the RemoteSessionListener and stores text-field and app state in companion fields that
 * sendText needs. When a write fails, most send methods call disconnectSafely, which closes the
 * socket and stream and schedules a new connect 200 ms later on the IO dispatcher.
 */
package com.multi.tv.utils.android_tv_remote.remote_communication_tv

import android.content.Context
import android.os.Build
import android.util.Log

import com.google.protobuf.ByteString
import com.multi.tv.utils.android_tv_remote.callback.RemoteSessionListener
import com.multi.tv.utils.android_tv_remote.callback.TVRemoteListener
import com.multi.tv.utils.android_tv_remote.error.TVConnectionException
import com.multi.tv.utils.android_tv_remote.ssl_tv.TVDummyTrustManager
import com.multi.tv.utils.android_tv_remote.ssl_tv.TVKeyStoreManager

import java.io.IOException
import java.io.OutputStream
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * mContext feeds the key store manager and supplies the package name in the configuration message,
 * so a null context sends a null package name there.
 */
class TVRemoteSession(
    private val mContext: Context?,
    private val mHost: String?,
    private val mPort: Int,
    private val mRemoteSessionListener: RemoteSessionListener
) {
    /**
     * Builds the byte arrays that sendActive, sendConfiguration, sendAppLink, sendCommand and
     * sendText write.
     */
    private val mMessageManager = TVRemoteMessageManager()
    /**
     * The parser receives this queue, and nothing in this class reads from it.
     */
    private val mMessageQueue: BlockingQueue<TVRemoteMessage.RemoteMessage> = LinkedBlockingQueue()
    /**
     * Stays null until a handshake succeeds. disconnect sets it back to null, but disconnectSafely
     * leaves it set until the next connect replaces it.
     */
    private var sSLSocket: SSLSocket? = null
    private var mOutputStream: OutputStream? = null
    private var tVRemotePacketParser: TVRemotePacketParser? = null
    /**
     * This value is echoed back in every active message, and each sendConfiguration callback
     * overwrites it with the code the TV sent.
     */
    private var activeCode = 639
    private var retry = 0

    @Throws(
        TVConnectionException::class,
        IOException::class,
        InterruptedException::class,
        GeneralSecurityException::class
    )
    /**
     * Every failure is reported to the listener and the method returns normally, so a caller
     * learns of failure only through the listener or isConnected. SSL failures go to onSslError,
     * and other failures reach onError only when their message is non-null.
     */
    fun connect() {
        try {
            // The client keys from TVKeyStoreManager let the socket present a certificate during
            // the handshake, and TVDummyTrustManager decides how the peer's certificate is
            // checked.
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(
                TVKeyStoreManager(mContext).keyManagers,
                arrayOf<TrustManager>(TVDummyTrustManager()),
                SecureRandom()
            )
            // createSocket connects immediately, so a host or port failure surfaces here, before
            // any option is set.
            val socket = sslContext.socketFactory.createSocket(mHost, mPort) as SSLSocket
            // The options must be set before startHandshake for the handshake to use them.
            try {
                socket.needClientAuth = true
                socket.useClientMode = true
                socket.keepAlive = true
                socket.tcpNoDelay = true
                socket.startHandshake()
            } catch (e: Exception) {
                // Closing the socket here keeps it from leaking when the handshake throws. The
                // exception is then rethrown to the outer catch blocks for reporting.
                runCatching { socket.close() }
                throw e
            }
            sSLSocket = socket
        } catch (sslException: SSLException) {
            Log.e(TAG, "connect()_SSLException: ${sslException.message}")
            mRemoteSessionListener.onSslError(sslException.message)
            return
        } catch (e: UnknownHostException) {
            Log.e(TAG, "connect()_UnknownHostException: ${e.message}")
            e.message?.let { mRemoteSessionListener.onError(it) }
            return
        } catch (e: IOException) {
            Log.e(TAG, "connect()_IOException: ${e.message}")
            e.message?.let { mRemoteSessionListener.onError(it) }
            return
        } catch (e: Exception) {
            Log.e(TAG, "connect()_Exception: ${e.message}")
            e.message?.let { mRemoteSessionListener.onError(it) }
            return
        }
        // sSLSocket is non-null at this point because every failure path above returns.
        mOutputStream = sSLSocket!!.outputStream
        if (sSLSocket != null && mOutputStream != null) {
            this.tVRemotePacketParser = TVRemotePacketParser(sSLSocket!!.inputStream,
                mOutputStream!!, mMessageQueue, object : TVRemoteListener {
                    override fun onError(message: String) {
                        mRemoteSessionListener.onError(message)
                        Log.e(TAG, "onError()_message$message")
                    }

                    // The errorMessage argument is dropped, and the listener always receives the
                    // fixed text "sSLException".
                    override fun onTimeout(errorMessage: String) {
                        Log.e(TAG, "onMutedsSLException")
                        mRemoteSessionListener.onError("sSLException")
                    }

                    override fun onLog(message: String) {
                        Log.d(TAG, "onLog()_" + message)
                    }

                    override fun onSessionEnded() {
                        Log.e(TAG, "onMutedonSessionEnded")
                    }

                    override fun onPerformOutputDeviceRole(gamma: ByteArray) {
                        Log.e(TAG, "onPerformOutputDeviceRole: ")
                    }

                    override fun onPerformInputDeviceRole() {
                        Log.e(TAG, "onPerformInputDeviceRole: ")
                    }

                    override fun hasRemoteVoiceBegin() {
                        Log.d(TAG, "hasRemoteVoiceBegin: ")
                    }

                    override fun hasRemoteVoicePayload() {
                        Log.d(TAG, "hasRemoteVoicePayload: ")
                    }

                    override fun hasRemoteVoiceEnd() {
                        Log.d(TAG, "hasRemoteVoiceEnd: ")
                    }

                    // This is stored in the companion object, so the last status reported by any
                    // session is what sendText reads.
                    override fun updateTextStatus(textFieldStatus: TVRemoteMessage.RemoteTextFieldStatus?) {
                        TVRemoteSession.textFieldStatus = textFieldStatus
                    }

                    // Replies with whatever activeCode holds: 639 before the first configuration,
                    // then the code from the latest sendConfiguration.
                    override fun sendActive() {
                        try {
                            if (mOutputStream != null) mOutputStream!!.write(
                                mMessageManager.createRemoteActive(
                                    this@TVRemoteSession.activeCode
                                )
                            )
                        } catch (iOException: IOException) {
                            mRemoteSessionListener.onError(iOException.message)
                        }
                    }

                    override fun sendConfiguration(code: Int) {
                        try {
                            // activeCode is stored before the configuration message is built, so
                            // later active replies echo this code even if building or writing
                            // fails.
                            this@TVRemoteSession.activeCode = code
                            val remoteConfigure = mMessageManager.createRemoteConfigure(
                                code, Build.MODEL, Build.MANUFACTURER, 1,
                                Build.VERSION.RELEASE, mContext?.packageName
                            )
                            Log.d(TAG, "code: $code")
                            Log.d(TAG, "Build.Model: " + Build.MODEL)
                            Log.d(TAG, "Build.Manufacturer: " + Build.MANUFACTURER)
                            Log.d(TAG, "Build.Version.Release: ${Build.VERSION.RELEASE}")
                            Log.d(TAG, "mContext.getPackageName(): ${mContext?.packageName}")
                            if (mOutputStream != null) mOutputStream!!.write(remoteConfigure)
                        } catch (iOException: IOException) {
                            mRemoteSessionListener.onError(iOException.message)
                        }
                    }

                    // A completed connection resets retry to 0.
                    override fun onConnected() {
                        mRemoteSessionListener.onConnected()
                        retry = 0
                    }

                    override fun onShowIme() {
                        mRemoteSessionListener.onShowIme()
                    }

                    override fun onDisconnected() {
                        mRemoteSessionListener.onDisconnected()
                    }

                    override fun onVolume() {

                    }

                    override fun onMute() {
                        mRemoteSessionListener.onMuted()
                    }

                    override fun updateAppInfo(appInfo: TVRemoteMessage.RemoteAppInfo?) {
                        textFieldAppInfo = appInfo
                    }
                })
        }
        // The parser starts only if it was built. Its reads and callbacks run apart from the
        // caller of connect.
        this.tVRemotePacketParser?.start()
    }

    /**
     * Acts only while the socket reports connected: it closes the socket, nulls it so isConnected
     * returns false, and interrupts the parser. mOutputStream is left set.
     */
    fun disconnect() {
        try {
            if (sSLSocket != null && sSLSocket!!.isConnected) {
                sSLSocket?.close()
                sSLSocket = null
                this.tVRemotePacketParser?.interrupt()
            }
        } catch (e: Exception) {
            Log.e(TAG, "disconnectSafely: ssl socket exception", e)
        }
    }

    /**
     * Unlike disconnect, this keeps the field references and always schedules a reconnect. Each
     * call launches its own coroutine, so several failing writes in a row each trigger a connect.
     */
    fun disconnectSafely() {
        try {
            if (sSLSocket != null && sSLSocket!!.isConnected) sSLSocket?.close()
        } catch (e: Exception) {
            Log.e(TAG, "disconnectSafely: ssl socket exception: ", e)
        }
        try {
            mOutputStream?.close()
        } catch (e: Exception) {
            Log.e(TAG, "disconnectSafely: mOutputStream exception: ", e)
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Waits 200 ms after the close before connect opens and stores a new socket, stream
            // and parser.
            delay(200)
            try {
                connect()
            } catch (e: Exception) {
                Log.e(TAG, "disconnectSafely and connect: ", e)
            }
        }
    }

    /**
     * Returns true only when the stream and socket exist, the socket is connected and not closed,
     * and a zero-length write does not throw. For example, a socket that disconnect closed and
     * nulled returns false at the second check.
     */
    val isConnected: Boolean
        get() {
            if (mOutputStream == null) return false
            if (sSLSocket == null) return false
            try {
                return if (sSLSocket!!.isConnected && !sSLSocket!!.isClosed) {
                    // Zero-length write to check socket health
                    sSLSocket!!.outputStream.write(ByteArray(1), 0, 0)
                    true
                } else {
                    false
                }
            } catch (e: IOException) {
                Log.e(TAG, "isConnected(): Connection check failed", e)
                return false
            }
        }

    /**
     * Nothing is sent, and no reconnect happens, when mOutputStream is null. An IOException during
     * the write closes the connection and schedules a reconnect.
     */
    fun sendAppLink(appLink: String?) {
        try {
            if (mOutputStream != null) mOutputStream?.write(
                mMessageManager.createAppLinkCommand(
                    appLink
                )
            )
        } catch (e: IOException) {
            disconnectSafely()
            e.printStackTrace()
        }
    }

    /**
     * Key code and direction go into one key message, and the TV is told nothing when
     * mOutputStream is null.
     */
    fun sendCommand(
        remoteKeyCode: TVRemoteMessage.RemoteKeyCode?,
        remoteDirection: TVRemoteMessage.RemoteDirection?
    ) {
        try {
            if (mOutputStream != null) mOutputStream?.write(
                mMessageManager.createKeyCommand(
                    remoteKeyCode, remoteDirection
                )
            )
        } catch (e: IOException) {
            disconnectSafely()
            e.printStackTrace()
        }
    }

    /**
     * Text can be sent only after the parser has reported both a text-field status and app info.
     * Their counters are copied into the message, so a missing one makes the method return without
     * sending anything.
     */
    fun sendText(lastChar: String?, fullText: String): Unit {

        if (textFieldStatus == null) {
            Log.e(TAG, "sendText: textFieldStatus null")
            return
        }

        if (textFieldAppInfo == null) {
            Log.e(TAG, "sendText: textFieldAppInfo null")
            return
        }

        // A null stream means connect never succeeded, so this schedules a connect rather than
        // only logging.
        if (mOutputStream == null) {
            Log.e(TAG, "sendText: outputStream is null")
            disconnectSafely()
            return
        }

        val remoteMessage = mMessageManager.createTextCommand(
            lastChar, fullText, textFieldStatus!!.counterField, textFieldAppInfo!!.counter
        )
        try {
            if (mOutputStream != null) {
                mOutputStream?.write(remoteMessage)
            }
        } catch (e: IOException) {
            Log.e(TAG, "sendText: error ", e)
            disconnectSafely()
        }
    }

    /**
     * The isConnected check runs a zero-length probe write before every chunk. A failed probe or
     * write closes the connection and schedules a reconnect.
     */
    fun sendVoice(bArr: ByteArray) {
        if (!isConnected) {
            disconnectSafely()
            return
        }
        try {
            val newBuilder = TVRemoteMessage.RemoteMessage.newBuilder()
            newBuilder.setRemoteVoicePayload(
                TVRemoteMessage.RemoteVoicePayload.newBuilder()
                    .setVoicePayload(ByteString.copyFrom(bArr))
                    .build()
            )
            // writeDelimitedTo puts the message's length in front of it, which keeps voice
            // messages in a form the TV can split apart. Key, text and link messages are written
            // as the raw bytes from the message manager.
            newBuilder.build().writeDelimitedTo(mOutputStream)

        } catch (e: Exception) {
            disconnectSafely()
            Log.e(TAG, "sendVoiceNew: error ${e.message}", e)
        }
    }

    /**
     * Runs on the IO dispatcher and suspends the caller until the begin message is written or
     * fails. true means it was written. Session id 1 is used here and in stopVoice.
     */
    suspend fun startVoice(): Boolean = CoroutineScope(Dispatchers.IO).async {
        try {
            if (!isConnected) {
                disconnectSafely()
                return@async false
            } else {
                val start = TVRemoteMessage.RemoteMessage.newBuilder()
                    .setRemoteVoiceBegin(
                        TVRemoteMessage.RemoteVoiceBegin.newBuilder()
                            .setSessionId(1)
                            .setVoiceConfig(
                                TVRemoteMessage.RemoteVoiceConfig.newBuilder()
                                    .setSampleRate(8000)
                                    .setChannelConfig(16) //AudioFormat.CHANNEL_IN_MONO
                                    .setAudioFormat(2)   //AudioFormat.ENCODING_PCM_16BIT
                                    .build()
                            ).build()
                    ).build()
                start.writeDelimitedTo(mOutputStream)
                return@async true
            }
        } catch (e: Exception) {
            Log.e(TAG, "startNewAudio: " + e.message)
            disconnectSafely()
            return@async false
        }
    }.await()

    /**
     * Ends voice session 1, the id used by startVoice. When the connection check fails, it
     * schedules a reconnect instead of sending.
     */
    fun stopVoice() {
        if (!isConnected) {
            disconnectSafely()
            return
        }
        try {
            val newBuilder = TVRemoteMessage.RemoteMessage.newBuilder()
            val remoteVoiceEnd = TVRemoteMessage.RemoteVoiceEnd.newBuilder()
                .setSessionId(1)
                .build()
            newBuilder.setRemoteVoiceEnd(remoteVoiceEnd)
                .build().writeDelimitedTo(mOutputStream)
        } catch (e: Exception) {
            disconnectSafely()
            Log.e(TAG, "stopViceInput:", e)
        }

    }

    companion object {
        private const val TAG = "TVRemoteSession"
        /**
         * These companion fields are shared by every TVRemoteSession in the process. They are set
         * only through the parser callbacks in connect, and sendText reads them.
         */
        var textFieldStatus: TVRemoteMessage.RemoteTextFieldStatus? = null
        var textFieldAppInfo: TVRemoteMessage.RemoteAppInfo? = null
        var voiceSessionActive: AtomicBoolean = AtomicBoolean(false)
    }
}
