/*
 * Holds the shared state of one video capture, plus a multi-purpose Handler that dispatches each
 * message by classId to a different target object. For classId 0, the handler receives the
 * 188-byte transport stream packets posted by CaptureRunnable. It learns the PMT PID from PID 0
 * and then the video PID from the PMT, and only after that assembles the video payload into
 * frames, which it posts to mediaHandler as MediaData. The other classIds forward messages to
 * broadcast, codec-queueing, media-route dialog and route-provider objects passed as target. state
 * is an AtomicInteger because the capture thread polls it.
 */
package com.lge.lib.lgcast.func

import android.content.Intent
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat.MediaSessionImplBase
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager.ReceiverRecord
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer.MessageParams
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.app.MediaRouteDynamicChooserDialog
import androidx.mediarouter.app.MediaRouteDynamicControllerDialog
import androidx.mediarouter.media.MediaRoute2Provider.GroupRouteController
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.`RegisteredMediaRouteProvider$RegisteredDynamicController$1`
import androidx.work.impl.OperationImpl
import com.lge.lib.lgcast.iface.CaptureErrorListener
import com.lge.lib.lgcast.iface.MediaData
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicInteger

class VideoCaptureSession {

    var tag: String = ""
    /**
     * Polled by the capture loop in CaptureRunnable: 2 lets it read, 4 stops it, and any other
     * value makes it wait.
     */
    var state: AtomicInteger = AtomicInteger()

    var errorListener: CaptureErrorListener? = null

    /**
     * Receives the assembled MediaData frames; while it is null, frames are dropped.
     */
    var mediaHandler: Handler? = null
    /**
     * Set by the classId 0 role of CaptureRunnable on its own Looper thread; packets posted while
     * it is still null are dropped.
     */
    var workerHandler: DispatchHandler? = null

    var readFd: ParcelFileDescriptor? = null
    var writeFd: ParcelFileDescriptor? = null

    var mediaRecorder: MediaRecorder? = null
    var virtualDisplay: VirtualDisplay? = null

    var handlerThread: HandlerThread? = null
    var threadHandler: Handler? = null
    /**
     * Both start at 0, meaning not yet known: pmtPid is filled from PID 0 packets, and videoPid
     * from packets on pmtPid.
     */
    var pmtPid: Int = 0
    var videoPid: Int = 0
    /**
     * Holds the last frame whose fifth byte was 103; it is sent again ahead of each frame whose
     * fifth byte is 101.
     */
    var spsFrame: ByteArray? = null
    /**
     * Collects the payload of the frame in progress until the next packet that starts a new unit.
     */
    var pesBuffer: ByteArrayOutputStream = ByteArrayOutputStream()
    /**
     * PTS read at the start of the frame currently in pesBuffer; it is attached to that frame when
     * the frame is flushed.
     */
    var lastPts: Long = 0


    /**
     * Every branch of handleMessage casts target to the type its classId expects, so a wrong
     * pairing of target and classId throws ClassCastException on the first message.
     */
    class DispatchHandler : Handler {

        private val classId: Int
        val target: Any

        /**
         * The no-argument Handler constructor binds to the calling thread's Looper.
         */
        constructor(target: Any, classId: Int) : super() {
            this.target = target
            this.classId = classId
        }

        constructor(target: Any, looper: Looper, classId: Int) : super(looper) {
            this.target = target
            this.classId = classId
        }

        /**
         * Fixes classId to 7 and runs on the main Looper.
         */
        constructor(controller: GroupRouteController) : super(Looper.getMainLooper()){
            this.classId = 7
            target = controller
        }

        override fun handleMessage(message: Message) {
            // These locals are shared by several branches: holder marks a parsed packet in branch
            // 0 and a MessageParams to recycle in branch 3.
            var holder: Any? = null
            var tsPacketHeader: TsPacketHeader? = null
            var name: String? = null

            when (classId) {
                0 -> {
                    val session = target as VideoCaptureSession
                    val buf = message.obj as ByteArray?

                    if (buf != null && buf.size == 188) {
                        // Example: buf[1]=0x41, buf[2]=0x00, buf[3]=0x30 and buf[4]=7 give
                        // payloadUnitStart 1, pid 256, adaptationFieldControl 3, headerLength
                        // 5+7=12 and payloadLength 176.
                        tsPacketHeader = TsPacketHeader()
                        holder = tsPacketHeader
                        tsPacketHeader.adaptationFieldLength = 0
                        tsPacketHeader.payloadLength = 0
                        tsPacketHeader.payloadUnitStart = buf[1].toInt() and 64 shr 6
                        tsPacketHeader.pid = buf[1].toInt() and 31 shl 8 or (buf[2].toInt() and 255)
                        tsPacketHeader.adaptationFieldControl = buf[3].toInt() and 48 shr 4
                        tsPacketHeader.headerLength = 4

                        if (tsPacketHeader.adaptationFieldControl == 2 || tsPacketHeader.adaptationFieldControl == 3) {
                            tsPacketHeader.adaptationFieldLength = buf[4].toInt() and 255
                            tsPacketHeader.headerLength = 5
                        }

                        tsPacketHeader.headerLength += tsPacketHeader.adaptationFieldLength
                        tsPacketHeader.payloadLength = 188 - tsPacketHeader.headerLength
                    }

                    // holder stays null for a null or wrongly sized buffer, so such a message is
                    // ignored.
                    if (holder != null) {
                        // A PID is a 13-bit value and never negative, so -1 matches no packet, and
                        // video packets are skipped until videoPid is learned.
                        val tsPid = if (session.videoPid != 0) session.videoPid else -1
                        val fieldPosition = tsPacketHeader!!.headerLength
                        val fieldH = tsPacketHeader.payloadUnitStart
                        var pos = fieldPosition

                        when (tsPacketHeader.pid) {
                            tsPid -> {
                                if (buf == null) throw IllegalArgumentException()
                                var pts = 0L
                                var startCodePrefix = 0

                                // Only a packet with payloadUnitStart set carries a PES header. In
                                // it, bytes pos to pos+2 form the start code, bit 7 of byte pos+7
                                // flags a PTS, and byte pos+8 is the header data length; pos then
                                // moves past the header to the payload.
                                if (fieldH == 1) {
                                    startCodePrefix = (((buf[pos].toInt() and 255 shl 16) + (buf[pos + 1].toInt() and 255 shl 8)) + (buf[pos + 2].toInt() and 255))
                                    val hasPts = buf[pos + 7].toInt() and 128 shr 7 == 1
                                    val pesHeaderDataLen = buf[pos + 8].toInt() and 255
                                    var offset = pos + 9

                                    if (hasPts) {
                                        // The PTS is spread over five bytes with marker bits
                                        // removed: bits 3-1 of the first byte, all of the second,
                                        // bits 7-1 of the third, all of the fourth and bits 7-1 of
                                        // the fifth. For example, 0x23,0x00,0x03,0x00,0x03 gives 1
                                        // shl 30 + 1 shl 15 + 1 = 1073774593.
                                        val pes = buf[offset].toLong() and 14L shr 1 shl 30 or (buf[offset + 1].toLong() and 255L shl 22) or (buf[offset + 2].toLong() and 254L shr 1 shl 15) or (buf[offset + 3].toLong() and 255L shl 7)
                                        val p3 = pes or (buf[offset + 4].toLong() and 254L shr 1)
                                        pts = p3
                                    }
                                    pos = offset + pesHeaderDataLen
                                }

                                // Everything from pos to the end of the 188-byte packet is
                                // payload; on a continuation packet, pos is still the header
                                // length.
                                val remainingLen = 188 - pos
                                val buffer = session.pesBuffer
                                // A PES start code prefix marks the beginning of a new frame
                                if (startCodePrefix == 1) {
                                    // The finished frame is taken out and pesBuffer is reset
                                    // before this packet's payload is appended, so each flushed
                                    // frame ends with the packet before this one.
                                    if (buffer.size() > 0) {
                                        val bytes = buffer.toByteArray()
                                        buffer.reset()
                                        // Byte 4 of the frame decides its handling: 103 is kept in
                                        // spsFrame and not posted; 101 is posted after the stored
                                        // spsFrame, which may be null; any other value is posted
                                        // alone.
                                        if (bytes[4].toInt() == 103) {
                                            session.spsFrame = bytes.copyOf(bytes.size)
                                        } else {
                                            if (bytes[4].toInt() == 101) {
                                                session.mediaHandler?.sendMessage(Message.obtain().apply {
                                                    obj = MediaData(session.lastPts, session.spsFrame)
                                                })
                                            }
                                            session.mediaHandler?.sendMessage(Message.obtain().apply {
                                                obj = MediaData(session.lastPts, bytes)
                                            })
                                        }
                                    }
                                    // Set after the flush, so the frame just posted keeps the PTS
                                    // from its own start; a new unit without a PTS gets 0.
                                    session.lastPts = pts
                                }

                                buffer.write(buf, pos, remainingLen)
                            }
                            // For PID 0, pos first skips one byte when payloadUnitStart is set;
                            // the 13-bit PMT PID is then taken from the low 5 bits of byte pos+10
                            // and all of byte pos+11.
                            0 -> {
                                if (buf == null) throw IllegalArgumentException()
                                if (fieldH > 0) pos++
                                val progId = buf[pos + 10].toInt() and 31 shl 8
                                pos += 11
                                session.pmtPid = progId or (buf[pos].toInt() and 255)
                            }
                            // This branch follows the same pattern, reading the video PID from
                            // bytes pos+13 and pos+14. It can only match once pmtPid is non-zero,
                            // since packets with PID 0 take the branch above.
                            session.pmtPid -> {
                                if (buf == null) throw IllegalArgumentException()
                                if (fieldH > 0) pos++
                                val progId = buf[pos + 13].toInt() and 31 shl 8
                                pos += 14
                                session.videoPid = progId or (buf[pos].toInt() and 255)
                            }
                        }
                    }
                }

                1 -> {
                    // Only casts target: a non-matching target throws, and otherwise the message
                    // has no effect.
                    target as MediaSessionImplBase
                }

                // For what 1, each round copies and clears mPendingBroadcasts under the mReceivers
                // lock, then calls onReceive outside the lock. The loop returns only once the list
                // is empty, so super.handleMessage runs only for other what values.
                2 -> {
                    if (message.what == 1) {
                        val busManager = target as LocalBroadcastManager
                        var count = 0
                        var operations = arrayOfNulls<OperationImpl>(0)

                        while (true) {
                            synchronized(busManager.mReceivers) {
                                count = busManager.mPendingBroadcasts.size
                                if (count <= 0) {
                                    return
                                }
                                operations = arrayOfNulls(count)
                                busManager.mPendingBroadcasts.toArray(operations)
                                busManager.mPendingBroadcasts.clear()
                            }

                            for (op in operations) {
                                // Each queued entry holds its receiver list in mOperationFuture
                                // and its Intent in mOperationState; records marked dead are
                                // skipped.
                                val receiverCount = (op!!.mOperationFuture as ArrayList<*>).size
                                var k = 0
                                while (k < receiverCount) {
                                    val receiver = (op.mOperationFuture as ArrayList<*>)[k] as ReceiverRecord
                                    if (!receiver.dead) {
                                        receiver.receiver.onReceive(busManager.mAppContext, op.mOperationState as Intent)
                                    }
                                    k++
                                }
                            }
                        }
                    }
                    super.handleMessage(message)
                }

                3 -> {
                    // These messages replay codec calls; failures are not thrown here but stored
                    // in pendingRuntimeException.
                    val enqueuer = target as AsynchronousMediaCodecBufferEnqueuer
                    val pool = AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL

                    when (message.what) {
                        1 -> {
                            val params = message.obj as MessageParams
                            val idx = params.index
                            val offset = params.offset
                            val size = params.size
                            val time = params.presentationTimeUs
                            val flags = params.flags

                            try {
                                enqueuer.codec.queueInputBuffer(idx, offset, size, time, flags)
                            } catch (e: RuntimeException) {
                                val pendingRuntimeException = enqueuer.pendingRuntimeException
                                // The loop ends as soon as this exception is stored or another one
                                // is already present, so the first recorded exception is kept.
                                while (!pendingRuntimeException.compareAndSet(null, e) && pendingRuntimeException.get() == null) {
                                }
                            }
                            holder = params
                        }

                        2 -> {
                            val secureParams = message.obj as MessageParams
                            val idx = secureParams.index
                            val offset = secureParams.offset
                            val cryptoInfo = secureParams.cryptoInfo
                            val time = secureParams.presentationTimeUs
                            val flags = secureParams.flags

                            try {
                                // Secure queueing is serialized through QUEUE_SECURE_LOCK, which
                                // is reached through the class rather than the instance.
                                synchronized(AsynchronousMediaCodecBufferEnqueuer.QUEUE_SECURE_LOCK) {
                                    enqueuer.codec.queueSecureInputBuffer(idx, offset, cryptoInfo, time, flags)
                                }
                            } catch (e: RuntimeException) {
                                val pendingRuntimeException = enqueuer.pendingRuntimeException
                                while (!pendingRuntimeException.compareAndSet(null, e) && pendingRuntimeException.get() == null) {
                                }
                            }
                            holder = secureParams
                        }

                        3 -> {
                            // what 3 only opens conditionVariable, releasing any thread blocked on
                            // it.
                            enqueuer.conditionVariable.open()
                        }

                        4 -> {
                            val bundle = message.obj as Bundle
                            try {
                                enqueuer.codec.setParameters(bundle)
                            } catch (e: RuntimeException) {
                                val pendingRuntimeException = enqueuer.pendingRuntimeException
                                while (!pendingRuntimeException.compareAndSet(null, e) && pendingRuntimeException.get() == null) {
                                }
                            }
                        }

                        else -> {
                            val pendingRuntimeException = enqueuer.pendingRuntimeException
                            // An unknown what is stored as an IllegalStateException whose message
                            // is the what value.
                            val e = IllegalStateException(message.what.toString())
                            while (!pendingRuntimeException.compareAndSet(null, e) && pendingRuntimeException.get() == null) {
                            }
                        }
                    }

                    // Return the used parameters to the shared pool
                    holder?.let {
                        // Only what 1 and 2 set holder, so only their MessageParams go back, under
                        // the pool's own lock.
                        synchronized(pool) {
                            pool.add(it as MessageParams)
                        }
                    }
                }

                4 -> {
                    // what 1 passes the route list in obj to handleUpdateRoutes; what 2 and 3 act
                    // only while mRoutes is empty.
                    val msgWhat = message.what
                    val dlg = target
                    if (msgWhat != 1) {
                        if (msgWhat != 2) {
                            if (msgWhat == 3) {
                                // If the routes are still empty when the delayed 3 arrives, the
                                // view goes to state 3, pending 1, 2 and 3 are dropped and
                                // mCallback is removed from mRouter.
                                val chooserDlg = dlg as MediaRouteChooserDialog
                                if (chooserDlg.mRoutes.isEmpty()) {
                                    chooserDlg.updateViewForState(3)
                                    val handler = chooserDlg.mHandler
                                    handler.removeMessages(2)
                                    handler.removeMessages(3)
                                    handler.removeMessages(1)
                                    chooserDlg.mRouter.removeCallback(chooserDlg.mCallback)
                                }
                            }
                        } else {
                            // With no routes yet, the view goes to state 2, pending 2 and 3 are
                            // cancelled and a 3 is scheduled 15000 ms later.
                            val chooserDlg = dlg as MediaRouteChooserDialog
                            if (chooserDlg.mRoutes.isEmpty()) {
                                chooserDlg.updateViewForState(2)
                                val handler = chooserDlg.mHandler
                                handler.removeMessages(2)
                                handler.removeMessages(3)
                                handler.sendMessageDelayed(handler.obtainMessage(3), 15000L)
                            }
                        }
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val routes = message.obj as List<MediaRouter.RouteInfo>
                        val chooserDlg = dlg as MediaRouteChooserDialog
                        chooserDlg.handleUpdateRoutes(routes)
                    }
                }

                5 -> {
                    if (message.what == 1) {
                        val routesOwner = target as MediaRouteDynamicChooserDialog
                        @Suppress("UNCHECKED_CAST")
                        val newRoutes = message.obj as MutableList<MediaRouter.RouteInfo>
                        // The list is replaced wholesale and stamped with uptimeMillis before the
                        // adapter rebuilds its items.
                        val uptime = SystemClock.uptimeMillis()

                        routesOwner.mLastUpdateTime = uptime
                        routesOwner.mRoutes.clear()
                        routesOwner.mRoutes.addAll(newRoutes)
                        routesOwner.mAdapter.rebuildItems()
                    }
                }

                6 -> {
                    val what = message.what
                    val dlg = target
                    if (what != 1) {
                        if (what == 2) {
                            val ctrlDlg = dlg as MediaRouteDynamicControllerDialog
                            // what 2 clears the route whose volume the user is changing and
                            // refreshes the views; if no such route is set, it does nothing.
                            if (ctrlDlg.mRouteForVolumeUpdatingByUser != null) {
                                ctrlDlg.mRouteForVolumeUpdatingByUser = null
                                ctrlDlg.updateViewsIfNeeded()
                            }
                        }
                    } else {
                        val ctrlDlg = dlg as MediaRouteDynamicControllerDialog
                        ctrlDlg.updateRoutesView()
                    }
                }

                7 -> {
                    val action = message.what
                    val requestId = message.arg1
                    val result = message.obj
                    val peekData = message.peekData()
                    val controller = target as GroupRouteController

                    // arg1 is the request id; an unknown id logs a warning and the message is
                    // dropped.
                    val callback = controller.mPendingCallbacks.get(requestId) as `RegisteredMediaRouteProvider$RegisteredDynamicController$1`?
                    if (callback == null) {
                        Log.w("MR2Provider", "Pending callback not found for control request.")
                        return
                    }

                    // The callback is removed before it runs, so each request id is answered once;
                    // any what other than 3 or 4 just discards it.
                    controller.mPendingCallbacks.remove(requestId)

                    when (action) {
                        3 -> {
                            callback.onResult(result as Bundle?)
                        }
                        4 -> {
                            // The error text comes from the message's data Bundle under the key
                            // error; when no data is attached, peekData returns null and name
                            // stays null.
                            name = peekData?.getString("error")
                            callback.onError(result as Bundle?, name)
                        }
                    }
                }

                else -> {
                    // Any other classId treats target as a MediaRouteProvider; what 1 and 2 each
                    // clear their pending flag before acting.
                    val msgWhat = message.what
                    val prov = target
                    if (msgWhat != 1) {
                        if (msgWhat == 2) {
                            val routerProvider = prov as MediaRouteProvider
                            routerProvider.mPendingDiscoveryRequestChange = false
                            // what 2 forwards the current mDiscoveryRequest to
                            // onDiscoveryRequestChanged.
                            routerProvider.onDiscoveryRequestChanged(routerProvider.mDiscoveryRequest)
                        }
                    } else {
                        val routerProvider = prov as MediaRouteProvider
                        // what 1 pushes mDescriptor to the router held by mCallback, but only when
                        // that router still finds provider info for this provider.
                        routerProvider.mPendingDescriptorChange = false
                        val cb = routerProvider.mCallback
                        if (cb != null) {
                            val descriptor = routerProvider.mDescriptor
                            val router = cb.`this$0`
                            val provInfo = router.findProviderInfo(routerProvider)
                            if (provInfo != null) {
                                router.updateProviderContents(provInfo, descriptor)
                            }
                        }
                    }
                }
            }
        }
    }
}
