package com.example.ads.admobs.utils;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Process-wide holders for the current native ad request. Each reference read by the getters below,
 * but the layout id's, holds a WeakReference, so the views and values it points at can be collected
 * once nothing else keeps them alive.
 */
public final class NativeAdManager {
    public static final AtomicReference currentActivity = new AtomicReference(null);
    public static volatile Function0<Unit> actionFailed = null;
    public static volatile Function0<Unit> actionLoaded = null;
    public static final AtomicReference container = new AtomicReference(null);
    public static final AtomicReference shimmerFrameLayout = new AtomicReference(null);
    public static final AtomicReference frameLayout = new AtomicReference(null);
    public static final AtomicReference nativeAdType = new AtomicReference(null);
    public static final AtomicReference isRequestingAgain = new AtomicReference(null);
    public static final AtomicReference nativeAdLayout = new AtomicReference(null);

    /**
     * Returns null both when nothing was stored and when the stored view has already been
     * collected, so callers must handle either case.
     */
    public static ConstraintLayout getContainer() {
        WeakReference weakReference = (WeakReference) container.get();
        if (weakReference != null) {
            return (ConstraintLayout) weakReference.get();
        }
        return null;
    }

    public static FrameLayout getFrameLayout() {
        WeakReference weakReference = (WeakReference) frameLayout.get();
        if (weakReference != null) {
            return (FrameLayout) weakReference.get();
        }
        return null;
    }

    /**
     * Follows the same null rule as getContainer. A null here means unknown, not false.
     */
    public static Boolean getIsRequestingAgain() {
        WeakReference weakReference = (WeakReference) isRequestingAgain.get();
        if (weakReference != null) {
            return (Boolean) weakReference.get();
        }
        return null;
    }

    /**
     * The layout id is held strongly: a boxed id that only a weak reference held could be
     * collected at once.
     */
    public static Integer getNativeAdLayout() {
        return (Integer) nativeAdLayout.get();
    }

    public static NativeAdType getNativeAdType() {
        WeakReference weakReference = (WeakReference) nativeAdType.get();
        if (weakReference != null) {
            return (NativeAdType) weakReference.get();
        }
        return null;
    }

    public static ShimmerFrameLayout getShimmer() {
        WeakReference weakReference = (WeakReference) shimmerFrameLayout.get();
        if (weakReference != null) {
            return (ShimmerFrameLayout) weakReference.get();
        }
        return null;
    }
}
