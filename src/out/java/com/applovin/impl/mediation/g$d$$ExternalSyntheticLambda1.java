/*
 * Defers one of eleven calls that each take a g.d and a Bundle, chosen in run() by the stored id.
 * Every call receives the same two captured references. A Bundle changed after capture is seen in
 * its changed state when run() executes.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

public final /* synthetic */ class g$d$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ g.d f$0;
    public final /* synthetic */ Bundle f$1;

    /**
     * The listener and bundle are kept as references; nothing is copied or checked here.
     */
    public /* synthetic */ g$d$$ExternalSyntheticLambda1(g.d listener, Bundle bundle, int classId) {
        this.$r8$classId = classId;
        this.f$0 = listener;
        this.f$1 = bundle;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        Bundle bundle = this.f$1;
        g.d listener = this.f$0;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                g.d.$r8$lambda$gqw9toG8W05P3eSmpaICR71z_A0(listener, bundle);
                return;
            case 1:
                g.d.$r8$lambda$5Lxt6fNv8ixR2HHhAaL_49hrvLY(listener, bundle);
                return;
            case 2:
                g.d.$r8$lambda$vMvAzEhtpONHk3HvWAqGkzkx7Mg(listener, bundle);
                return;
            case 3:
                g.d.$r8$lambda$x5PC_pnzVwdcuyI_SPPtOlmstvU(listener, bundle);
                return;
            case 4:
                g.d.$r8$lambda$rwcPDFJZOQ5cdDV2Gp0pGQBseEY(listener, bundle);
                return;
            case 5:
                g.d.$r8$lambda$y_aSbjJnvuEonHOLfvTKTONMyNU(listener, bundle);
                return;
            case 6:
                g.d.$r8$lambda$BlOhkGc6K6KECIN0TCQYaCbHVn4(listener, bundle);
                return;
            case 7:
                g.d.$r8$lambda$6xolavvNL2yFrGV_HnSRl4BUJQw(listener, bundle);
                return;
            case 8:
                g.d.$r8$lambda$RdnfpLDDbXfM8NGNiKGr7_PdL1o(listener, bundle);
                return;
            case 9:
                g.d.$r8$lambda$y3vtJ6DbHy3CxPlK7b8QltdKIBk(listener, bundle);
                return;
            // Id 10 and above, and negative ids, all run this call.
            default:
                g.d.$r8$lambda$3xtNhUW_eHcjDEAKYe7rl_ooHts(listener, bundle);
                return;
        }
    }
}
