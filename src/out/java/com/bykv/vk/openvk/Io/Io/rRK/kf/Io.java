package com.bykv.vk.openvk.Io.Io.rRK.kf;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;

/**
 * Abstract holder for a static helper; it is never instantiated directly.
 */
public abstract class Io {
    static {
        new Handler(Looper.getMainLooper());
        Charset.forName("UTF-8");
    }

    // Whether the calling thread is the main thread.
    public static boolean rRK() {
        // Compares thread identity, so this is true only on the main looper's thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
