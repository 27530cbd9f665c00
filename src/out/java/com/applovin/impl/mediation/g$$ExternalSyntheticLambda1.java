/*
 * Defers one of four calls, each taking the same g instance and Activity, and picks the call in
 * run() from the stored id. Ids 0 to 2 are matched explicitly and every other value goes to the
 * last call.
 */
package com.applovin.impl.mediation;

import android.app.Activity;

public final /* synthetic */ class g$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ g f$0;
    public final /* synthetic */ Activity f$1;

    /**
     * The id is the last constructor parameter but is stored first.
     */
    public /* synthetic */ g$$ExternalSyntheticLambda1(g instance, Activity activity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = instance;
        this.f$1 = activity;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        Activity activity = this.f$1;
        g instance = this.f$0;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                g.$r8$lambda$vudHMdiXf8OrDrbdrKebqMpTtDA(instance, activity);
                return;
            case 1:
                g.$r8$lambda$emifgLNkAWs0QYr4QviALe05egY(instance, activity);
                return;
            case 2:
                g.$r8$lambda$vsScsIH0SholCYS_KQd21AdJeog(instance, activity);
                return;
            // Reached for id 3 and for any value outside 0 to 2, including negatives.
            default:
                g.$r8$lambda$l8COz2bTIdtrN58CD_MtJrLUX_4(instance, activity);
                return;
        }
    }
}
