/*
 * A generic four-slot Runnable that stores a target and three arguments as Object. In run() it
 * casts them according to the id and makes a single static call. The same class serves g (id 0 and
 * the default), g.d (ids 1 and 2) and MediationServiceImpl (id 3). The id the creator chooses
 * therefore fixes both the receiving class and the meaning of every slot.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.impl.he;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final /* synthetic */ class g$$ExternalSyntheticLambda6 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;

    /**
     * Slot meaning by id: 0 is parameters, format, activity; 1 is he, reward, bundle; 2 is
     * runnable, listener, string; 3 is he, Long, listener; the default is completion listener,
     * initialization parameters, activity.
     */
    public /* synthetic */ g$$ExternalSyntheticLambda6(Object target, Object firstArg, Object secondArg, Object thirdArg, int classId) {
        this.$r8$classId = classId;
        this.f$0 = target;
        this.f$1 = firstArg;
        this.f$2 = secondArg;
        this.f$3 = thirdArg;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        Object thirdArg = this.f$3;
        Object secondArg = this.f$2;
        Object firstArg = this.f$1;
        Object target = this.f$0;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                g.$r8$lambda$_Z6bdxgB_BrK4ADMO6jrnlL694g((g) target, (MaxAdapterResponseParameters) firstArg, (MaxAdFormat) secondArg, (Activity) thirdArg);
                return;
            case 1:
                g.d.$r8$lambda$XdhNralsUUWzuvDgXjEUXrCpj24((g.d) target, (he) firstArg, (MaxReward) secondArg, (Bundle) thirdArg);
                return;
            case 2:
                g.d.$r8$lambda$TPXld1GOlgLrbIL3i3wyh1NocAM((g.d) target, (Runnable) firstArg, (MaxAdListener) secondArg, (String) thirdArg);
                return;
            case 3:
                // The second slot is cast to the boxed Long, so it must hold a Long object, not an
                // Integer or other Number.
                MediationServiceImpl.$r8$lambda$YcNmBLLAvTfky4JFDul_ZJPwEPo((MediationServiceImpl) target, (he) firstArg, (Long) secondArg, (MaxAdListener) thirdArg);
                return;
            // Id 4 and every unmatched value reach this call.
            default:
                g.$r8$lambda$3ZfJ9fJP8sK1VHmtfuR7MJH_Teo((g) target, (MaxAdapter.OnCompletionListener) firstArg, (MaxAdapterInitializationParameters) secondArg, (Activity) thirdArg);
                return;
        }
    }
}
