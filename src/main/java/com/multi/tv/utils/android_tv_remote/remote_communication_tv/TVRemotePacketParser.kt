/*
 * Decodes each byte buffer the TVPacketParser base class passes to messageBufferReceived into a
 * RemoteMessage protobuf and dispatches it by which field it carries. Ping requests are answered
 * directly on the output stream. Start, active, configure, error, volume, IME and voice messages
 * become TVRemoteListener callbacks. Any other message kind is put on the shared blocking queue
 * for another consumer. The isConnected flag keeps onConnected and onDisconnected to one call per
 * transition, and the TVRemoteSession voice flag gates payload handling between begin and end
 * messages.
 */
package com.multi.tv.utils.android_tv_remote.remote_communication_tv

import android.util.Log
import com.google.protobuf.InvalidProtocolBufferException
import com.multi.tv.utils.android_tv_remote.callback.TVRemoteListener
import com.multi.tv.utils.android_tv_remote.wire_tv.TVPacketParser
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.BlockingQueue

class TVRemotePacketParser(
    private val mInputStream: InputStream,
    private val mOutputStream: OutputStream,
    messageQueue: BlockingQueue<TVRemoteMessage.RemoteMessage>,
    private val mTVRemoteListener: TVRemoteListener
) : TVPacketParser(mInputStream) {

    /**
     * Receives only messages that match none of the branches below; put blocks when the queue is
     * full.
     */
    private var mMessageQueue: BlockingQueue<TVRemoteMessage.RemoteMessage>
    private val tvRemoteMessageManager = TVRemoteMessageManager()
    /**
     * Set on the first RemoteStart and cleared only by handleDisconnection, so repeated start
     * messages do not call onConnected again.
     */
    private var isConnected = false

    init {
        mMessageQueue = messageQueue
    }

    override fun messageBufferReceived(buf: ByteArray) {
        println(buf.contentToString())
        val message =  try {

            TVRemoteMessage.RemoteMessage.parseFrom(buf)
        } catch (e: InvalidProtocolBufferException) {
            // On a parse failure the shared text-field status and app info in TVRemoteSession are
            // reset to null before the buffer is discarded.
            TVRemoteSession.textFieldStatus = null
            TVRemoteSession.textFieldAppInfo = null
            Log.e(TAG, "Failed to parse RemoteMessage: Protocol message might be corrupted or invalid", e)
            // A message that fails to parse is dropped and is not put on the queue.
            return
        }
        try {
            // Branches are tested in order and only the first match runs, so a message with both a
            // ping request and a start field is treated only as a ping.
            when {
                message.hasRemotePingRequest() -> {
                    // The reply carries the request's val1 back; a failed write throws
                    // IOException, which is handled below as a disconnection.
                    mOutputStream.write(
                        tvRemoteMessageManager.createPingResponse(
                            message.remotePingRequest.getVal1()
                        )
                    )
                }
                message.hasRemoteStart() -> {
                    if(!isConnected){
                        mTVRemoteListener.onConnected()
                        isConnected = true
                    }
                }
                message.hasRemoteSetActive() -> {
                    mTVRemoteListener.sendActive()
                }
                message.hasRemoteConfigure() -> {
                    mTVRemoteListener.sendConfiguration(message.remoteConfigure.code1)
                }
                message.hasRemoteError() -> {
                    mTVRemoteListener.onError(message.remoteError.message.toString())
                }
                message.hasRemoteSetVolumeLevel() -> {
                    // Only a muted state produces a callback; unmuted volume updates are ignored.
                    if(message.remoteSetVolumeLevel.volumeMuted){
                        mTVRemoteListener.onMute()
                    }
                }
                message.hasRemoteImeBatchEdit() -> {
                    Log.d(TAG, "hasRemoteImeBatchEdit:\n ${message.remoteImeBatchEdit}")
                    // A batch edit with imeCounter of 0 is only logged and does not show the
                    // keyboard.
                    if (message.remoteImeBatchEdit.imeCounter > 0) {
                        mTVRemoteListener.onShowIme()
                    }
                }
                message.hasRemoteImeKeyInject() -> {
                    Log.d(TAG, "hasRemoteImeKeyInject: \n${message.remoteImeKeyInject}")

                    // Status and app info are checked independently, so one inject message can
                    // trigger both updates, either one, or neither.
                    if (message.remoteImeKeyInject.hasTextFieldStatus()){
                        mTVRemoteListener.updateTextStatus(message.remoteImeKeyInject.textFieldStatus)
                    }
                    if (message.remoteImeKeyInject.hasAppInfo()){
                        mTVRemoteListener.updateAppInfo(message.remoteImeKeyInject.appInfo)
                    }
                }
                message.hasRemoteImeShowRequest() -> {
                    if (message.remoteImeShowRequest.hasRemoteTextFieldStatus()) {
                        Log.d(
                            TAG,
                            "hasRemoteImeShowRequest=>${message.remoteImeShowRequest}"
                        )
                        mTVRemoteListener.updateTextStatus(message.remoteImeShowRequest.remoteTextFieldStatus)
                    }
                }
                message.hasRemoteVoiceBegin() -> {
                    Log.d(TAG, "Voice session started: ${message.remoteVoiceBegin}")
                    TVRemoteSession.voiceSessionActive.set(true)
                    mTVRemoteListener.hasRemoteVoiceBegin()
                }
                message.hasRemoteVoicePayload() -> {
                    // Payloads arriving outside a begin/end pair are logged and dropped without a
                    // callback.
                    if (TVRemoteSession.voiceSessionActive.get()) {
                        Log.d(TAG, "Voice payload received")
                        mTVRemoteListener.hasRemoteVoicePayload()
                    } else {
                        Log.w(TAG, "Received voice payload without active session")
                    }
                }
                message.hasRemoteVoiceEnd() -> {
                    Log.d(TAG, "Voice session ended")
                    TVRemoteSession.voiceSessionActive.set(false)
                    mTVRemoteListener.hasRemoteVoiceEnd()
                }
                else -> {
                    // If the thread is interrupted while put waits for space, the
                    // InterruptedException below treats it as a disconnection.
                    mMessageQueue.put(message)
                }
            }
        } catch (e: IOException) {
            // IO and interrupt failures end the connection, while a RuntimeException is only
            // reported and the connection state is kept.
            handleDisconnection()
            Log.e(TAG, "IOException while processing message: ", e)
            mTVRemoteListener.onError(e.message)
        } catch (e: InterruptedException) {
            handleDisconnection()
            Log.e(TAG, "InterruptedException while processing message: ", e)
            mTVRemoteListener.onError(e.message)
        } catch (e: RuntimeException) {
            Log.e(TAG, "RuntimeException while processing message: ", e)
            mTVRemoteListener.onError(e.message)
        }
        // Runs after every caught exception too, since each handler falls through instead of
        // returning.
        println(message)
    }

    /**
     * Does nothing when already disconnected, so repeated failures call onDisconnected only once.
     */
    private fun handleDisconnection() {
        if(isConnected){
            isConnected = false
            mTVRemoteListener.onDisconnected()
        }
    }

    override fun handleError(errorMessage: String) {
        mTVRemoteListener.onError(errorMessage)
    }

    override fun handleTimeoutError(errorMessage: String) {
        mTVRemoteListener.onTimeout(errorMessage)
    }

    companion object {
        const val TAG = "TVRemotePacketParser"
    }
}
