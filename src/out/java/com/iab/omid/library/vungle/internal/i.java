/*
 * Links foreground tracking, device volume and tree walking for ad sessions. $r8$classId picks one
 * of two parallel class sets: 0 uses the vungle classes and any other value uses the mmadbridge
 * ones. c$1() and c() lazily create shared instances with ids 0 and 2. The expected order is:
 * a(Context) stores a volume observer in d; d() makes this the listener of the matching b.d, arms
 * it, calls TreeWalker.i.h() and c() on d; e() stops the walker handler and disarms b.d. a(float)
 * records a volume and pushes it to every session's web view.
 */
package com.iab.omid.library.vungle.internal;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.MediaView$1;
import com.iab.omid.library.vungle.publisher.AdSessionStatePublisher;
import com.iab.omid.library.vungle.walking.TreeWalker;
import com.pritero.app.AppClass$Companion;

import java.util.Collections;

public final class i implements
        com.iab.omid.library.mmadbridge.internal.d$a, d$a {

    public final int $r8$classId;

    /**
     * Last volume given to a(float); starts at 0.
     */
    public float a;

    /**
     * f holds the id 0 instance from c$1(), and f$1 holds the id 2 instance from c().
     */
    public static i f;
    public static i f$1;

    public final Object b_3;
    public final Object c_6;
    /**
     * Volume observer built by a(Context); d() and e() cast and use it, so a(Context) must run
     * first or they throw NullPointerException.
     */
    public Object d;
    /**
     * Caches c.c (or the mmadbridge c.c) the first time a(float) runs.
     */
    public Object e;

    /**
     * Creates f on the first call and returns the same object on every later call.
     */
    public static i c$1() {
        if (f == null) {
            AppClass$Companion companion = new AppClass$Companion(12);
            com.iab.omid.library.vungle.devicevolume.a volumeController = new com.iab.omid.library.vungle.devicevolume.a(11);
            f = new i(0, volumeController, companion);
        }
        return f;
    }

    public static i c() {
        if (f$1 == null) {
            AppClass$Companion companion = new AppClass$Companion(10);
            com.iab.omid.library.vungle.devicevolume.a volumeController = new com.iab.omid.library.vungle.devicevolume.a(10);
            f$1 = new i(2, volumeController, companion);
        }
        return f$1;
    }

    public i(final int classId, final com.iab.omid.library.vungle.devicevolume.a volumeController, final AppClass$Companion companion) {
        super();
        this.$r8$classId = classId;
        this.a = 0.0f;
        this.b_3 = volumeController;
        this.c_6 = companion;
    }

    @Override
    public final void a(final boolean isForeground) {
        // Foreground calls TreeWalker.i.h(). Background removes the pending TreeWalker.m from
        // handler k and clears k.
        switch (this.$r8$classId) {
            case 0: {
                if (isForeground) {
                    TreeWalker.i.h();
                } else {
                    // k is null-checked because it may be null, for example after an earlier
                    // background call.
                    Handler handler = TreeWalker.k;
                    if (handler != null) {
                        handler.removeCallbacks(TreeWalker.m);
                        TreeWalker.k = null;
                    }
                }
                break;
            }
            default: {
                if (isForeground) {
                    com.iab.omid.library.mmadbridge.walking.TreeWalker.i.h();
                } else {
                    Handler handler = com.iab.omid.library.mmadbridge.walking.TreeWalker.k;
                    if (handler != null) {
                        handler.removeCallbacks(com.iab.omid.library.mmadbridge.walking.TreeWalker.m);
                        com.iab.omid.library.mmadbridge.walking.TreeWalker.k = null;
                    }
                }
                break;
            }
        }

    }

    public final void a(final float volume) {
        this.a = volume;
        switch (this.$r8$classId) {
            case 0: {
                // Lazy lookup: e is only filled when first needed and reused afterwards.
                if ((c) this.e == null) {
                    this.e = c.c;
                }
                for (final com.iab.omid.library.vungle.adsession.a adSession : Collections.unmodifiableCollection(((c) this.e).b)) {
                    AdSessionStatePublisher adSessionStatePublisher = adSession.e;
                    // The volume is a Float, so h appends it unquoted; for example, 0.5f becomes
                    // 0.5 in setDeviceVolume(0.5,...).
                    h.a.a(adSessionStatePublisher.getWebView(), "setDeviceVolume", volume, adSessionStatePublisher.a_4);
                }
                break;
            }
            default: {
                if ((com.iab.omid.library.mmadbridge.internal.c) this.e == null) {
                    this.e = com.iab.omid.library.mmadbridge.internal.c.c;
                }
                for (final com.iab.omid.library.mmadbridge.adsession.a adSession2 : Collections.unmodifiableCollection(((com.iab.omid.library.mmadbridge.internal.c) this.e).b)) {
                    com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher adSessionStatePublisher2 = adSession2.e;
                    com.iab.omid.library.mmadbridge.internal.h.a.a(adSessionStatePublisher2.getWebView(), "setDeviceVolume", volume, adSessionStatePublisher2.a_4);
                }
                break;
            }
        }
    }

    /**
     * Must follow a(Context), because d is cast and used here.
     */
    public final void d() {
        switch (this.$r8$classId) {
            case 0: {
                final b instance = b.d;
                // The listener is set before e() so that every later foreground change reaches
                // a(boolean) here; e() itself only calls the b(boolean) hook.
                instance.c_6 = this;
                instance.e();
                TreeWalker.i.h();
                ((com.iab.omid.library.vungle.devicevolume.d) this.d).c();
                break;
            }
            default: {
                // Same steps as case 0, but on the mmadbridge b.d and walker.
                final d instance = com.iab.omid.library.mmadbridge.internal.b.d;
                instance.c_6 = this;
                instance.e();
                com.iab.omid.library.mmadbridge.walking.TreeWalker.i.h();
                ((com.iab.omid.library.vungle.devicevolume.d) this.d).c();
                break;
            }
        }

    }

    /**
     * Undoes d(): stops walker callbacks, clears the walker's a_4, posts a MediaView$1 task to
     * TreeWalker.j, disarms b.d and unregisters the volume observer.
     */
    public final void e() {
        switch (this.$r8$classId) {
            case 0: {
                final TreeWalker treeWalker = TreeWalker.i;
                if (TreeWalker.k != null) {
                    TreeWalker.k.removeCallbacks(TreeWalker.m);
                    TreeWalker.k = null;
                }
                treeWalker.a_4.clear();
                TreeWalker.j.post(new MediaView$1(treeWalker, 25));
                final b instance = b.d;
                // With a false and c_6 null, later lifecycle changes only update b.d.b and notify
                // no one.
                instance.a = false;
                instance.c_6 = null;
                final com.iab.omid.library.vungle.devicevolume.d volumeObserver = (com.iab.omid.library.vungle.devicevolume.d) this.d;
                // The observer is removed from the content resolver of the context stored in its a
                // field.
                volumeObserver.a.getContentResolver().unregisterContentObserver(volumeObserver);
                break;
            }
            default: {
                final com.iab.omid.library.mmadbridge.walking.TreeWalker treeWalker = com.iab.omid.library.mmadbridge.walking.TreeWalker.i;
                if (com.iab.omid.library.mmadbridge.walking.TreeWalker.k != null) {
                    com.iab.omid.library.mmadbridge.walking.TreeWalker.k.removeCallbacks(com.iab.omid.library.mmadbridge.walking.TreeWalker.m);
                    com.iab.omid.library.mmadbridge.walking.TreeWalker.k = null;
                }
                treeWalker.a_4.clear();
                com.iab.omid.library.mmadbridge.walking.TreeWalker.j.post(new MediaView$1(treeWalker, 24));
                final d instance = com.iab.omid.library.mmadbridge.internal.b.d;
                instance.a = false;
                instance.c_6 = null;
                final com.iab.omid.library.vungle.devicevolume.d volumeObserver = (com.iab.omid.library.vungle.devicevolume.d) this.d;
                volumeObserver.a.getContentResolver().unregisterContentObserver(volumeObserver);
                break;
            }
        }
    }

    /**
     * Builds the volume observer that d() and e() depend on, so call it before either.
     */
    public final void a(final Context context) {
        switch (this.$r8$classId) {
            case 0: {
                final com.iab.omid.library.vungle.devicevolume.a volumeChangeReceiver = new com.iab.omid.library.vungle.devicevolume.a(0);
                Handler handler = new Handler();
                // new Handler() binds to the calling thread's looper, so this must run on a thread
                // that has one.
                this.d = new com.iab.omid.library.vungle.devicevolume.d(handler, context, volumeChangeReceiver, this, 0);
                break;
            }
            default: {
                final com.iab.omid.library.vungle.devicevolume.a volumeChangeReceiver = new com.iab.omid.library.vungle.devicevolume.a(9);
                Handler handler2 = new Handler();
                this.d = new com.iab.omid.library.vungle.devicevolume.d(handler2, context, volumeChangeReceiver, this);
                break;
            }
        }

    }
}
