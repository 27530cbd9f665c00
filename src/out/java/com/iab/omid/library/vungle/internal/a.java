/*
 * Holds one shared instance, f, built in the static block with a new d(0) stored in field d. Its
 * a(boolean) reacts to foreground changes: on each switch from background to foreground it records
 * the current time in b. When c_6 is set, it also passes a copy of that time to the publisher of
 * every ad session in c.c.b.
 */
package com.iab.omid.library.vungle.internal;

import com.pritero.app.AppClass$Companion;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class a implements d$a {
    public static final a f;
    public AppClass$Companion a;
    public d d;
    public boolean c_6;
    public Date b;
    public boolean e;

    // 静态初始化
    static {
        d observer = new d(0);
        a tracker = new a();
        tracker.a = new AppClass$Companion(13);
        tracker.d = observer;
        f = tracker;
    }

    @Override
    public final void a(boolean isForeground) {
        // Only a false-to-true edge counts, because e keeps the previous value and is updated at
        // the end of every call.
        if (!this.e && isForeground) {
            final Date now = new Date();
            // b never moves backwards: a clock reading that is not after the stored time is
            // ignored.
            if (this.b == null || now.after(this.b)) {
                this.b = now;
                if (this.c_6) {
                    Iterator<com.iab.omid.library.vungle.adsession.a> iterator = Collections.unmodifiableCollection(c.c.b).iterator();
                    while (iterator.hasNext()) {
                        // Each receiver gets its own clone, so changing it leaves b intact.
                        iterator.next().e.a((this.b != null)
                                ? ((Date) this.b.clone()) : null);
                    }
                }
            }
        }
        this.e = isForeground;
    }
}
