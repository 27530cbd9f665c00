/*
 * Holds an g instance, a ViewGroup, a Lifecycle and an Activity so that one of two calls on them
 * can run later as a Runnable. Id 0 selects the first call and any other id selects the second.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final /* synthetic */ class g$$ExternalSyntheticLambda3 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ g f$0;
    public final /* synthetic */ ViewGroup f$1;
    public final /* synthetic */ Lifecycle f$2;
    public final /* synthetic */ Activity f$3;

    public /* synthetic */ g$$ExternalSyntheticLambda3(g instance, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = instance;
        this.f$1 = viewGroup;
        this.f$2 = lifecycle;
        this.f$3 = activity;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        // The fields are read into locals in a different order from the constructor, but both
        // calls receive them as instance, viewGroup, lifecycle, activity.
        ViewGroup viewGroup = this.f$1;
        g instance = this.f$0;
        Activity activity = this.f$3;
        Lifecycle lifecycle = this.f$2;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                g.$r8$lambda$GgrYJIpxwd4zIiyP5YxYBI0Kl6w(instance, viewGroup, lifecycle, activity);
                return;
            // Any id but 0 lands here, so ids 1, 2 or -1 all behave the same.
            default:
                g.$r8$lambda$yiNIqW__NRbjoAR6ArXEq3SYKzQ(instance, viewGroup, lifecycle, activity);
                return;
        }
    }
}
