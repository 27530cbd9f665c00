/*
 * Frames an outgoing message by prefixing a single length byte, building it in a reusable instance
 * buffer and returning a new array sized to the bytes written.
 */
package com.multi.tv.utils.android_tv_remote.wire_tv;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Arrays;

public abstract class TVMessageManager {
    public static final int  SEND_BUFFER_SIZE = 0x10003; // 65,536 + 3
    public ByteBuffer mPacketBuffer    = ByteBuffer.allocate(SEND_BUFFER_SIZE);

    public byte[] addLengthAndCreate(byte[] message){
        int packageLength = message.length;
        byte[] packetArray;

        mPacketBuffer.put((byte)packageLength).put(message);
        packetArray = new byte[mPacketBuffer.position()];
        System.arraycopy(mPacketBuffer.array(), mPacketBuffer.arrayOffset(), packetArray, 0, mPacketBuffer.position());
        // Resetting the position lets the next call start writing at index 0 instead of appending
        // after this frame.
        mPacketBuffer.clear();
        Log.d("TAG", "Sending bytes{} " + Arrays.toString(packetArray));
        return packetArray;
    }
}
