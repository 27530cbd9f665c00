/*
 * A subclass of d, created once as d with id 0, that adds two things. b(boolean) sends each new
 * foreground state to the web view of every ad session in c.c.a through h's setState call. d()
 * widens the foreground test to any session view in c.c.b that has window focus.
 */
package com.iab.omid.library.vungle.internal;

import android.view.View;

import com.iab.omid.library.vungle.publisher.AdSessionStatePublisher;

import java.util.Collections;
import java.util.Iterator;

public final class b extends d {
    public static final b d;

    // 静态初始化
    static {
        d = new b(0);
    }

    public b(int i) {
        super(i);
    }

    @Override
    public final void b(boolean isForeground) {
        Iterator<com.iab.omid.library.vungle.adsession.a> iterator = Collections.unmodifiableCollection(c.c.a).iterator();
        while (iterator.hasNext()) {
            AdSessionStatePublisher publisher = iterator.next().e;
            // Sessions whose publisher.b.get() is null are skipped.
            if (publisher.b.get() != null) {
                // Example: isForeground false produces omidBridge.setState("backgrounded", a_4) in
                // that session's page.
                String eventName = isForeground ? "foregrounded" : "backgrounded";
                h bridge = h.a;
                bridge.a(publisher.getWebView(), "setState", eventName, publisher.a_4);
            }
        }
    }

    @Override
    public final boolean d() {
        Iterator<com.iab.omid.library.vungle.adsession.a> iterator = Collections.unmodifiableCollection(c.c.b).iterator();
        while (iterator.hasNext()) {
            View adView = (View) iterator.next().d.get();
            // Returns on the first focused view; null views are skipped, and an empty collection
            // gives false.
            if (adView != null && adView.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
