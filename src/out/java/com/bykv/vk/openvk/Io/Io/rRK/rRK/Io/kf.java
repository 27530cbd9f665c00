/*
 * Abstract work manager subtype whose static helper ignores both arguments before failing.
 */
package com.bykv.vk.openvk.Io.Io.rRK.rRK.Io;

import androidx.work.WorkManager;

import java.util.HashSet;

public abstract class kf extends WorkManager {
    // Always throws a NullPointerException.
    public static void Io(final kf workManager, final long delayMs) {
        new HashSet<>();
        throw null;
    }
}
