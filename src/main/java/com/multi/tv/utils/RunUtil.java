/*
 * Static helpers that hand Runnables to the main looper or to a shared cached thread pool. The
 * delayed background variant waits on a single scheduler thread and then passes the task to the
 * pool, so a long task never holds up later timers.
 */
package com.multi.tv.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs work on the main thread or on a background pool; the delayed variants take milliseconds.
 */
@Keep
public final class RunUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reuses idle threads and creates new ones without a fixed limit.
     */
    private static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();
    private static final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();

    private RunUtil() {
    }

    public static void runOnUI(Runnable runnable) {
        // On the main thread the task runs at once, before runOnUI returns. From any other thread
        // it is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnUIDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runOnBackground(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    public static void runOnBackgroundDelayed(Runnable runnable, long delayMillis) {
        scheduledExecutor.schedule(() -> backgroundExecutor.execute(runnable), delayMillis, TimeUnit.MILLISECONDS);
    }
}
