/*
 * Reads length-prefixed frames from a stream on its own thread, where each frame is one unsigned
 * length byte followed by that many payload bytes, handed whole to messageBufferReceived. The loop
 * runs until a failure sets the abort flag. A read timeout goes to handleTimeoutError, other
 * stream failures go to handleError except a SocketException, which ends the loop without a
 * report, and any other exception also goes to handleError. Call start() after construction; every
 * callback runs on this reader thread.
 */
package com.multi.tv.utils.android_tv_remote.wire_tv;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public abstract class TVPacketParser extends Thread {
    private final InputStream mInputStream;
    private boolean isAbort = false;

    public TVPacketParser(InputStream inputStream) {
        mInputStream = inputStream;
    }

    @Override
    public void run() {
        try {
            while (!isAbort) {
                try {
                    // The single-byte read returns 0 to 255, so a frame carries at most 255
                    // payload bytes, and -1 means the stream ended.
                    int length = mInputStream.read();
                    if (length < 0) {
                        throw new IOException("The connection was unexpectedly closed.");
                    }

                    byte[] array = new byte[length];
                    int totalRead = 0;
                    // A read may return fewer bytes than requested, so this loops until the frame
                    // is full; for example, length 10 may arrive as 4 and then 6.
                    while (totalRead < length) {
                        int bytesRead = mInputStream.read(array, totalRead, length - totalRead);
                        if (bytesRead < 0) {
                            throw new IOException("The connection was unexpectedly closed while reading data.");
                        }
                        totalRead += bytesRead;
                    }

                    // A length byte of 0 still delivers an empty array.
                    messageBufferReceived(array);

                } catch (SocketTimeoutException e) {
                    Log.e("TVPacketParser", "SocketTimeoutException: Read timed out", e);
                    handleTimeoutError("The connection timed out. Please check your network and try again.");
                    isAbort = true;
                } catch (IOException e) {
                    Log.e("TVPacketParser", "IOException: ", e);
                    // A socket this app closed itself is not reported; a stream the TV ended is.
                    if (!(e instanceof SocketException)) {
                        handleError("The connection was lost. Please check your network and try again.");
                    }
                    isAbort = true;
                }
            }
        } catch (Exception e) {
            // Catches anything the inner handlers do not, such as a RuntimeException thrown from
            // messageBufferReceived.
            Log.e("TVPacketParser", "@run: ", e);
            handleError("An unexpected error occurred. Please restart the application and try again.");
            isAbort = true;
        }
    }

    public abstract void messageBufferReceived(byte[] buffer) throws IOException;

    public abstract void handleError(String message);

    public abstract void handleTimeoutError(String message);
}
