/*
 * Connects to a TV through a remote session on port 6466. When the device has no stored entry, it
 * first runs a pairing handshake over TLS on port 6467 instead of connecting. The handshake starts
 * a reader thread on the socket and writes a fixed sequence of pairing messages. It reports
 * progress and failures through the listener and the pairing callback. The other methods forward
 * to whichever session connect created and do nothing while that session is null.
 */
package com.multi.tv.utils.android_tv_remote.models

import listeners.FunctionCallback
import listeners.PairingCallback
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import ssl.KeyStoreHelper
import ssl.TrustAllManager
import com.multi.tv.utils.android_tv_remote.callback.AndroidTvListener
import com.multi.tv.utils.android_tv_remote.error.TVConnectionException
import com.multi.tv.utils.android_tv_remote.pairing_tv.PairingMessageFactory
import com.multi.tv.utils.android_tv_remote.pairing_tv.PairingReader
import com.multi.tv.utils.android_tv_remote.pairing_tv.PairingSession
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteSession
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.message.TVRemoteMessage.RemoteDirection
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.message.TVRemoteMessage.RemoteKeyCode
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.multi.tv.utils.RunUtil
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager

@Keep
class AndroidRemoteTv : BaseAndroidRemoteTv() {

    /**
     * This is set only when connect takes the pairing path, so sendSecret has no effect until
     * then.
     */
    private var mTVPairingSession: PairingSession? = null
    @JvmField
    var mTVRemoteSession: TVRemoteSession? = null


    fun connect(
        context: Context,
        host: MultiTVDevice,
        timeout: Int? = null,
        androidTvListener: AndroidTvListener
    ) {
        host.ipAddress.toString()
        host.macAddress.toString()
        // The remote session is built on every call, even when pairing runs, so the command
        // methods always have a target after the first connect.
        mTVRemoteSession = TVRemoteSession(
            context,
            host.ipAddress,
            6466,
            FunctionCallback(androidTvListener, 0)
        )

        // The device key is the MAC address, or the URI string when the MAC is null; the
        // stored-preference lookup uses this key.
        var deviceIdentifier = host.macAddress
        if (deviceIdentifier == null) {
            deviceIdentifier = host.uri.toString()
        }

        // A stored value equal to "" sends the device through pairing; any other value goes
        // straight to connecting the remote session.
        val isDeviceAvailable = MyPreferences.getDeviceString(context, deviceIdentifier) != ""

        if (!isDeviceAvailable) {
            host.uri.toString()
            val pairingSession = PairingSession()
            val messageFactory = pairingSession.messageFactory
            mTVPairingSession = pairingSession
            val ipAddress = host.ipAddress
            val pairingCallback = PairingCallback(
                androidTvListener,
                this,
                timeout,
                0
            )
            // These are declared outside the try so that finally can close whatever was opened
            // before a failure.
            var openedSocket: SSLSocket? = null
            var outputStream: OutputStream? = null
            try {
                val keyStoreHelper = KeyStoreHelper(context)
                val sslContext = SSLContext.getInstance("TLS")
                // The key store is created on first use so the key manager factory below has one
                // to load.
                if (!keyStoreHelper.hasKeyStore()) {
                    keyStoreHelper.createKeyStore()
                }
                val keyManagerFactory =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                keyManagerFactory.init(keyStoreHelper.keyStore, "".toCharArray())
                sslContext.init(
                    keyManagerFactory.keyManagers,
                    arrayOf<TrustManager>(TrustAllManager(0)),
                    SecureRandom()
                )
                val socketFactory = sslContext.socketFactory
                // The plain socket connects first so the 5000 ms connect timeout applies. TLS is
                // then layered on it with autoClose true, so closing the SSL socket also closes
                // the plain one.
                val plainSocket = Socket()
                val inetSocketAddress = InetSocketAddress(ipAddress, 6467)
                val CONNECTION_TIMEOUT = 5000 // 5 seconds
                plainSocket.connect(inetSocketAddress, CONNECTION_TIMEOUT)
                val sslSocket =
                    socketFactory.createSocket(plainSocket, ipAddress, 6467, true) as SSLSocket
                openedSocket = sslSocket
                // A read timeout of 0 means no limit, which lets the reader thread block while
                // waiting for TV messages. The reader is started before any write so replies to
                // the writes below are consumed.
                sslSocket.soTimeout = 0
                pairingSession.sslSocket = sslSocket
                androidTvListener.onSessionCreated()
                PairingReader(
                    sslSocket.getInputStream(),
                    pairingSession.pairingState,
                    pairingCallback
                ).start()
                val socketOutput = sslSocket.getOutputStream()
                outputStream = socketOutput
                openedSocket.soTimeout = CONNECTION_TIMEOUT
                // Messages go out in a fixed order: the pairing request carrying the client and
                // service names from the shared context, then options, then configuration, then
                // the session's current message.
                socketOutput.write(
                    messageFactory.createPairingRequest(
                        AndroidRemoteContext.getInstance().clientName,
                        AndroidRemoteContext.getInstance().serviceName
                    )
                )
                openedSocket.soTimeout = 0
                pairingSession.currentMessage().toString()
                val optionsMessage = PairingMessageFactory(0).createOptionsMessage()
                outputStream.write(optionsMessage)
                pairingSession.currentMessage().toString()
                val configurationMessage = PairingMessageFactory(0).createConfigurationMessage()
                outputStream.write(configurationMessage)
                pairingSession.currentMessage().toString()
                // The listener is asked for the code shown on the TV; the user's answer comes back
                // later through sendSecret.
                androidTvListener.onSecretRequested()
                val pairingMessage = pairingSession.currentMessage()
                pairingMessage.toString()
                // The current pairing message is framed with its length before it is written.
                val addLengthAndCreate =
                    messageFactory.addLengthAndCreate(pairingMessage.toByteArray())
                addLengthAndCreate.contentToString()
                outputStream.write(addLengthAndCreate)
                val lastMessage = pairingSession.currentMessage()
                lastMessage.toString()
                lastMessage.toString()
                // onPaired is reached only if every write succeeded. The finally block then closes
                // the stream and the socket.
                pairingCallback.onPaired()
            } catch (er: Exception) {
                // Only connection, security and interruption failures are reported to the callback
                if (er !is IOException && er !is GeneralSecurityException &&
                    er !is TVConnectionException && er !is InterruptedException
                ) {
                    throw er
                }
                // An error whose message contains "ETIMEDOUT" gets a fixed user-facing text; any
                // other error passes its own message, which may be null.
                if (er.message?.contains("ETIMEDOUT") == true) {
                    Log.e("TVPairingSession", "Connection timed out", er)
                    pairingCallback.onError("Connection timed out. Please check your network and try again.")
                } else {
                    Log.e("TVPairingSession", "Error during pairing", er)
                    pairingCallback.onError(er.message)
                }
            } finally {
                // The stream is closed before the socket. Each close failure is only logged, so
                // one failure does not skip the other close.
                outputStream?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        Log.e("TVPairingSession", "Error closing output stream", e)
                    }
                }
                openedSocket?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        Log.e("TVPairingSession", "Error closing SSL socket", e)
                    }
                }
            }
            // This returns without connecting the remote session, so the session connects only on
            // a call where the stored lookup is non-empty.
            return
        }
        host.uri.toString()
        mTVRemoteSession?.connect(timeout)
    }

    fun disconnect() {
        try {
            // Any exception from disconnect is logged and swallowed.
            mTVRemoteSession?.disconnect()
        } catch (e: Exception) {
            Log.e("TAG", "disconnect(): ", e)
        }
    }

    val isConnected: Boolean
        get() = mTVRemoteSession?.isConnected ?: false

    fun sendAppLink(appLink: String?) {
        try {
            // Exceptions are printed and swallowed, so a failed app link is invisible to the
            // caller.
            mTVRemoteSession?.sendAppLink(appLink)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendCommand(keyCode: RemoteKeyCode?, direction: RemoteDirection?) {
        try {
            // This does nothing without a session, and failures are only logged.
            mTVRemoteSession?.sendCommand(keyCode, direction)
        } catch (er: Exception) {
            Log.e("AndroidRemoteTv", "sendCommand(): ", er)
        }
    }

    @Throws(TVConnectionException::class)
    fun sendSecret(code: String?) {
        try {
            // A TVConnectionException is rethrown wrapped with the same message and cause. The
            // call does nothing while no pairing session exists.
            mTVPairingSession?.sendSecret(code)
        } catch (e: TVConnectionException) {
            throw TVConnectionException(e.message, e)
        }
    }

    fun sendText(lastChar: String?, fullText: String) {
        // Unlike the other senders, this lets exceptions reach the caller.
        mTVRemoteSession?.sendText(lastChar, fullText)
    }

    fun sendVoice(audioData: ByteArray) {
        // The send runs off the calling thread, so the caller gets neither a result nor an error.
        RunUtil.runOnBackground {
            mTVRemoteSession?.sendVoice(audioData)
        }
    }

    fun startVoice(): Boolean {
        // This runs on the caller's thread and returns false when no session exists.
        return mTVRemoteSession?.startVoice() ?: false
    }

    fun stopVoice() {
        RunUtil.runOnBackground {
            mTVRemoteSession?.stopVoice()
        }
    }

}
