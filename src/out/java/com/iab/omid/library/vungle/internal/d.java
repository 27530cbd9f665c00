/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks and reports
 * changes. a(Context) registers it with the Application. e() then arms it, reads the current state
 * into b and calls the b(boolean) hook once. After that, each activity start reports foreground
 * and each stop asks a(). a(boolean) passes only real changes to the hook and to the listener held
 * in c_6, and subclasses override b(boolean) and d().
 */
package com.iab.omid.library.vungle.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class d implements Application.ActivityLifecycleCallbacks {

    /**
     * Last known foreground state, compared against in a(boolean).
     */
    public boolean b;
    /**
     * Armed flag set by e(); until it is true, changes update b but nothing is notified.
     */
    public boolean a;
    public Object c_6; // 根据类型转对象

    public final int $r8$classId; // 合并类的标识

    public d(int classId) {
        super();
        this.$r8$classId = classId;
    }

    /**
     * Hook run on each reported change and once from e(); empty here and overridden by b.
     */
    public void b(boolean isForeground) {
        // DO NOTHING
    }

    /**
     * Extra foreground test ORed into a(); the base class contributes nothing.
     */
    public boolean d() {
        return false;
    }

    /**
     * Both branches behave the same, and a context that is not an Application registers nothing.
     */
    public final void a(Context context) {
        switch (this.$r8$classId) {
            case 0:
                if (context instanceof Application) {
                    ((Application) context).registerActivityLifecycleCallbacks(this);
                }
                break;
            default:
                if (context instanceof Application) {
                    ((Application) context).registerActivityLifecycleCallbacks(this);
                }
                break;

        }
    }

    /**
     * The hook is called even if the state did not change, so it always receives the starting
     * value; the listener in c_6 is not told here.
     */
    public final void e() {
        switch (this.$r8$classId) {
            case 0:
                this.a = true;
                this.b = a();
                this.b(this.b);
                break;
            default:
                this.a = true;
                this.b = a();
                this.b(this.b);
                break;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // A started activity means the app is visible.
        this.a(true);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // A stopped activity does not by itself mean background, so the system importance is
        // checked instead.
        this.a(this.a());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void a(boolean isForeground) {
        switch (this.$r8$classId) {
            case 0:
                // Example: with b true, a(true) does nothing; a(false) sets b to false and, if
                // armed, calls b(false) and then the listener.
                if (this.b != isForeground) {
                    this.b = isForeground;
                    if (this.a) {
                        this.b(isForeground);

                        d$a listener = (d$a) this.c_6;
                        if (listener != null) {
                            listener.a(isForeground);
                        }
                    }
                }
                break;
            default:
                if (this.b != isForeground) {
                    this.b = isForeground;
                    if (this.a) {
                        this.b(isForeground);
                        com.iab.omid.library.mmadbridge.internal.d$a listener = (com.iab.omid.library.mmadbridge.internal.d$a) this.c_6;
                        if (listener != null) {
                            listener.a(isForeground);
                        }
                    }
                }
                break;
        }
    }

    public final boolean a() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;

        switch (this.$r8$classId) {
            case 0:
                runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                break;
            default:
                runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                break;
        }

        // Foreground when the process importance equals IMPORTANCE_FOREGROUND, or when the
        // subclass's d() returns true.
        return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || this.d();
    }
}
