/*
 * Captures an g instance, response parameters and an Activity. On run() it passes all three, in
 * that order, to one of five static methods chosen by the stored id. Because the fields already
 * have fixed types, no casts are needed. The only difference between ids is which method receives
 * the values.
 */
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final /* synthetic */ class g$$ExternalSyntheticLambda5 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ g f$0;
    public final /* synthetic */ MaxAdapterResponseParameters f$1;
    public final /* synthetic */ Activity f$2;

    /**
     * Parameters are stored as given; none is checked for null before run() hands them on.
     */
    public /* synthetic */ g$$ExternalSyntheticLambda5(g instance, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = instance;
        this.f$1 = maxAdapterResponseParameters;
        this.f$2 = activity;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        g instance = this.f$0;
        Activity activity = this.f$2;
        // Locals are read in a different order from the call, but each call gets instance,
        // parameters, activity.
        MaxAdapterResponseParameters maxAdapterResponseParameters = this.f$1;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                g.$r8$lambda$aj6_W2SjOGKewcPtrcUVeIcT3w8(instance, maxAdapterResponseParameters, activity);
                return;
            case 1:
                g.$r8$lambda$ZIYY2EvLqseYVWczc5GwsywL42c(instance, maxAdapterResponseParameters, activity);
                return;
            case 2:
                g.$r8$lambda$31n8_za5BwGw_LUExRvPIp5nAoQ(instance, maxAdapterResponseParameters, activity);
                return;
            case 3:
                g.$r8$lambda$Tb_p0z6z2AqSZIga1YhmAVmiTPk(instance, maxAdapterResponseParameters, activity);
                return;
            // Id 4 and any value outside 0 to 3 end here.
            default:
                g.$r8$lambda$9npNo2XZxR3_RFSfGCwPwKmvTgk(instance, maxAdapterResponseParameters, activity);
                return;
        }
    }
}
