/*
 * Connects to a TV over two ports: it pairs on 6467 first when the stored lookup comes back empty,
 * and otherwise opens the remote session on 6466 straight away. The session is built before that
 * check, so its callbacks pass events to the caller's listener on both paths. Every later key, app
 * link, text and voice call goes through that session and does nothing while it is still null,
 * that is before connect. sendSecret needs the pairing session, which is only created when connect
 * takes the pairing path.
 */
package com.multi.tv.utils.android_tv_remote

import android.content.Context
import android.util.Log

import androidx.annotation.Keep

import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.RunUtil
import com.multi.tv.utils.android_tv_remote.callback.AndroidTvListener
import com.multi.tv.utils.android_tv_remote.callback.RemoteSessionListener
import com.multi.tv.utils.android_tv_remote.error.TVConnectionException
import com.multi.tv.utils.android_tv_remote.pairing_tv.TVPairingListener
import com.multi.tv.utils.android_tv_remote.pairing_tv.TVPairingSession
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteSession
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences

import java.io.IOException
import java.security.GeneralSecurityException

@Keep
class AndroidRemoteTv : BaseAndroidRemoteTv() {
    /**
     * Assigned only on the pairing path of connect; sendSecret requires it to be set.
     */
    private var mTVPairingSession: TVPairingSession? = null
    /**
     * Internal visibility lets other classes in the same module reach the live session.
     */
    internal var mTVRemoteSession: TVRemoteSession? = null

    @Throws(GeneralSecurityException::class, TVConnectionException::class, IOException::class, InterruptedException::class)
    fun connect(context: Context, host: MultiTVDevice, androidTvListener: AndroidTvListener) {
        // Created before the pairing check so that onPaired can connect this same session; SSL
        // errors reach the caller as ordinary onError calls.
        mTVRemoteSession = TVRemoteSession(context, host.ipAddress, 6466, object : RemoteSessionListener {
            override fun onConnected() = androidTvListener.onConnected()

            override fun onDisconnected() = androidTvListener.onDisconnect()

            override fun onError(message: String?) = androidTvListener.onError(message)

            override fun onMuted() = androidTvListener.onMuted()

            override fun onShowIme() = androidTvListener.onShowIme()

            override fun onSslError(message: String?) = androidTvListener.onError(message)
        })

        val ipAddress = host.ipAddress
        // A stored entry means the device was paired before, so connect directly; otherwise pair first
        val checkConnectedDevice = MyPreferences.getDeviceString(context, host.macAddress ?: host.uri.toString())
        if (checkConnectedDevice != "") {
            mTVRemoteSession?.connect()

        } else {
            // On this path the remote session is connected only from onPaired, not here.
            TVPairingSession().also { mTVPairingSession = it }.pair(context, ipAddress, 6467, object : TVPairingListener {
                override fun onBadSecret() = androidTvListener.onBadSecret()

                override fun onError(message: String?) = androidTvListener.onError(message)

                override fun onPaired() {
                    // Connect failures after pairing are printed and passed to the
                    // listener as errors.
                    try {
                        mTVRemoteSession?.connect()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        androidTvListener.onError(e.message)
                    }
                }

                @Throws(TVConnectionException::class)
                override fun onPerformInputDeviceRole() {}

                @Throws(TVConnectionException::class)
                override fun onPerformOutputDeviceRole(gamma: ByteArray?) {}

                override fun onSecretRequested() = androidTvListener.onSecretRequested()

                override fun onSessionCreated() = androidTvListener.onSessionCreated()

                override fun onSessionEnded() {}

                override fun onTimeout(message: String?) = androidTvListener.onTimeout(message)
            })
        }
    }

    /**
     * Errors from the session's disconnect are logged, not thrown; with no session the call does
     * nothing.
     */
    fun disconnect() {
        try {
            mTVRemoteSession?.disconnect()
        } catch (e: Exception) {
            Log.e("TAG", "disconnect(): ", e)
        }
    }

    /**
     * Returns false when no session exists, because null == true is false.
     */
    fun isConnected(): Boolean {
        return mTVRemoteSession?.isConnected == true
    }

    /**
     * Failures are only printed, so the caller gets no signal.
     */
    fun sendAppLink(appLink: String?) {
        try {
            mTVRemoteSession?.sendAppLink(appLink)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The key code and direction go straight to the session; exceptions are logged under the class
     * tag and swallowed.
     */
    fun sendCommand(
        remoteKeyCode: TVRemoteMessage.RemoteKeyCode?,
        remoteDirection: TVRemoteMessage.RemoteDirection?,
    ) {
        try {
            mTVRemoteSession?.sendCommand(remoteKeyCode, remoteDirection)
        } catch (e: Exception) {
            Log.e("AndroidRemoteTv", "sendCommand(): ", e)
        }

    }

    /**
     * A TVConnectionException from the pairing session is wrapped in a new one with the same
     * message and the original as its cause.
     */
    @Throws(TVConnectionException::class)
    fun sendSecret(code: String?) {
        try {
            mTVPairingSession!!.createAndProvideSecret(code)
        } catch (e: TVConnectionException) {
            throw TVConnectionException(e.message, e)
        }
    }

    /**
     * Unlike the other senders, this has no try block, so any exception from the session reaches
     * the caller.
     */
    fun sendText(lastChar: String?, fullText: String) {
        mTVRemoteSession?.sendText(lastChar, fullText)
    }

    /**
     * Runs in the background, and the session is read when the task runs rather than when it is
     * scheduled.
     */
    fun sendVoice(audioData: ByteArray) {
        RunUtil.runOnBackground {
            mTVRemoteSession?.sendVoice(audioData)
        }
    }

    /**
     * Suspends in the session's startVoice and returns false when there is no session.
     */
    suspend fun startVoice(): Boolean {
        return mTVRemoteSession?.startVoice() ?: false
    }

    fun stopVoice() {
        RunUtil.runOnBackground {
            mTVRemoteSession?.stopVoice()
        }
    }
}
