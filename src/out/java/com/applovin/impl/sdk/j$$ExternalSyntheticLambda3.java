/*
 * A two-slot Runnable shared by several classes in this package. run() casts the target and
 * argument according to the id and makes one static call. Ids map to j (0), AppLovinAdServiceImpl
 * (1 to 3), NativeCrashReporter (4), k (5), m (6) and q (7, 8 and the default). The slot types
 * therefore depend entirely on the id the creator picked.
 */
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import com.applovin.impl.o9;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.List;

public final /* synthetic */ class j$$ExternalSyntheticLambda3 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * The id comes first, then the target and argument, both untyped; a wrong pairing fails only
     * when run() casts.
     */
    public /* synthetic */ j$$ExternalSyntheticLambda3(int classId, Object target, Object argument) {
        this.$r8$classId = classId;
        this.f$0 = target;
        this.f$1 = argument;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        Object argument = this.f$1;
        Object target = this.f$0;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                j.$r8$lambda$NuctiZwgrc1fPH99EeCSi2HmsZo((j) target, (AppLovinSdkInitializationConfiguration) argument);
                return;
            case 1:
                // The target is the nested AppLovinAdServiceImpl.c, not the outer class, although
                // the called method is declared on the outer class.
                AppLovinAdServiceImpl.$r8$lambda$_uYnZ2wsCT7wWRM4wS4cFuFKD6U((AppLovinAdServiceImpl.c) target, (com.applovin.impl.sdk.ad.b) argument);
                return;
            case 2:
                AppLovinAdServiceImpl.$r8$lambda$_TW0_VcWgU5XHozANTOyITolllI((AppLovinAdServiceImpl) target, (o9) argument);
                return;
            case 3:
                // In this case the first slot holds a load listener rather than an owning object.
                AppLovinAdServiceImpl.$r8$lambda$rBV3_rxsgnVgJHKnXmwmoYziEkY((AppLovinAdLoadListener) target, (com.applovin.impl.sdk.ad.b) argument);
                return;
            case 4:
                // With no import, g.b resolves to the class g in this same package, not to the
                // mediation g.
                NativeCrashReporter.$r8$lambda$bTyjVcJmkmgI_HNVwAsBXv0CYp0((NativeCrashReporter) target, (g.b) argument);
                return;
            case 5:
                k.$r8$lambda$Ek8CcY5metmPV6qvi4fCWEM58hw((k) target, (AppLovinBidTokenCollectionListener) argument);
                return;
            case 6:
                // The argument must be a boxed Long; an Integer in this slot would fail the cast.
                m.$r8$lambda$6fkSi2mvjvCjERzfB_UNAe7AYIA((m) target, (Long) argument);
                return;
            case 7:
                q.$r8$lambda$ZN2cJe9hBQHlembSS5h2tzOEjrc((q) target, (List) argument);
                return;
            case 8:
                q.$r8$lambda$TuB__fKHP9WHAkPNzPlMmKc9WW8((q) target, (String) argument);
                return;
            // Id 9 and any negative or larger id cast the argument to GetTopicsRequest.
            default:
                q.$r8$lambda$_SpF9gWmI0CxlQ3AGmXcsvx676U((q) target, (GetTopicsRequest) argument);
                return;
        }
    }
}
