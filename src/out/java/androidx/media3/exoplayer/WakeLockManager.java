/*
 * Holds an integer id and a boolean flag that serves both as a one-shot wait condition and as the
 * result of a bit-level header check. open sets the flag once and wakes any waiting threads, and
 * blockUninterruptible parks the caller on the same monitor until that happens. The constructor
 * that takes a parser and a unit instead reads up to four payload bytes and sets the flag from the
 * decoded bits. The activity constructor chooses what to build from the id.
 */
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidFontResourceLoader;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.SystemClock;
import androidx.media3.container.ObuParser;
import androidx.media3.container.ObuParser$Obu;
import androidx.media3.extractor.VorbisBitArray;

import com.connectsdk.device.ConnectableDevice;
import com.google.common.base.Splitter$1;
import com.koushikdutta.async.AsyncNetworkSocket;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.ByteBufferList;
import com.multi.tv.utils.samsung_tv_remote.SamsungDeviceSeries;
import com.multi.tv.utils.samsung_tv_remote.BsCastQueueBinding;
import com.multi.tv.utils.samsung_tv_remote.SamsungDeviceConnector;
import com.pritero.ui.activities.IPTVPlayerActivity;

import java.io.StringWriter;
import java.nio.ByteBuffer;

public final class WakeLockManager {
    public final int classId;
    /**
     * Guarded by this object's monitor in open and blockUninterruptible. The header-parsing
     * constructor writes it directly.
     */
    public boolean stayAwake;

    public WakeLockManager(int classId) {
        this.classId = classId;
    }

    public WakeLockManager(IPTVPlayerActivity activity, Looper looper, SystemClock clock, int classId) {
        this.classId = classId;
        // Id 3 builds one helper from the application context, and every other id builds another.
        // Both branches then create a handler on the given looper, and neither built object is
        // kept.
        switch (classId) {
            case 3:
                new Splitter$1(activity.getApplicationContext(), 9);
                clock.createHandler(looper, null);
                return;
            default:
                new AndroidFontResourceLoader(activity.getApplicationContext());
                clock.createHandler(looper, null);
                return;
        }
    }
    
	
	
    /**
     * Returns true only on the call that flips the flag. Later calls return false and wake nobody.
     * notifyAll needs the monitor, which the synchronized modifier holds.
     */
    public synchronized boolean open() {
        if (stayAwake) {
			return false;
		}
        stayAwake = true;
        notifyAll();
        return true;
    }

    /**
     * Blocks until the condition is opened, restoring the interrupt flag afterwards if it was interrupted.
     */
    public synchronized void blockUninterruptible() {
        boolean wasInterrupted = false;
        while (!stayAwake) {
            try {
                // Wait until stayAwake != false.
                wait();
            } catch (InterruptedException e) {
                // Records the interrupt and keeps waiting, so the method returns only once the
                // flag is set.
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }
    
    
	/**
	 * Sets the id to 2 and derives the flag from the header bits. A set first bit gives false, and
	 * a clear show bit gives true.
	 */
	public WakeLockManager(ObuParser obuParser, ObuParser$Obu obu) {
    classId = 2;
    int obuType = obu.type;
    ByteBuffer obuHeaderBuffer = obu.payload;
    // Only unit types 6 and 3 pass this check.
    Log.checkArgument(obuType == 6 || obuType == 3);

    // Only the first bytes of the header are needed.
    int bytesToProcessSpan = Math.min(4, obuHeaderBuffer.remaining());
    byte[] dataBytes = new byte[bytesToProcessSpan];
    // Reading through a read-only view leaves the source buffer's position unchanged. Payloads
    // shorter than four bytes give a shorter array.
    obuHeaderBuffer.asReadOnlyBuffer().get(dataBytes);
    VorbisBitArray bitData = new VorbisBitArray(dataBytes, bytesToProcessSpan);
    // Start consuming bits one by one.
    ObuParser._access$100(false);
    if (bitData.readBit()) {
      stayAwake = false;
    } else {
		int frameType = bitData.readBits(2);
		boolean showFrame = bitData.readBit();
		ObuParser._access$100(false);
		if (!showFrame) {
			stayAwake = true;
		} else {
			// Only read from the stream for frame types other than 0 and 3.
			boolean errorResilientMode = (frameType != 3 && frameType != 0) ? bitData.readBit() : true;
			bitData.skipBit();
			ObuParser._access$100(true);
			if (bitData.readBit()) {
				ObuParser._access$100(true);
				bitData.skipBit();
			}
			ObuParser._access$100(false);
			if (frameType != 3)
				bitData.skipBit();
			bitData.skipBits(0);
			// The extra 3 bits are skipped only for frame type 1 when the resilient bit read
			// false. For example, with type 1 and resilient false, three bits are skipped and the
			// next eight bits decide the flag, where any non-zero value gives true.
			if (frameType != 2 && frameType != 0 && !errorResilientMode)
				bitData.skipBits(3);
			// For frame types 0 and 3 all 8 bits count as set.
			stayAwake = ((frameType != 3 && frameType != 0) ? bitData.readBits(8) : 255) != 0;
		}
    }
  }
	
}
