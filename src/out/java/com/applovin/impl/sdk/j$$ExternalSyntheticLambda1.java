/*
 * Binds a j instance and an SDK initialization listener to one of three calls chosen by id. run()
 * passes both captured values to the selected method unchanged.
 */
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public final /* synthetic */ class j$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ j f$0;
    public final /* synthetic */ AppLovinSdk.SdkInitializationListener f$1;

    /**
     * Nothing is validated, so a null listener reaches the chosen call as null.
     */
    public /* synthetic */ j$$ExternalSyntheticLambda1(j instance, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int classId) {
        this.$r8$classId = classId;
        this.f$0 = instance;
        this.f$1 = sdkInitializationListener;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        AppLovinSdk.SdkInitializationListener sdkInitializationListener = this.f$1;
        j instance = this.f$0;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                j.$r8$lambda$1qDtVe_L2Y8XxLyHV4HWYpXbGTc(instance, sdkInitializationListener);
                return;
            case 1:
                j.$r8$lambda$zRk9fKWzMxpRbBUBdjjzF2_oQq8(instance, sdkInitializationListener);
                return;
            // Id 2 and every other value not 0 or 1 run this call.
            default:
                j.$r8$lambda$J2Q1f4nuboJbNoZlOBKdQSrj_Sc(instance, sdkInitializationListener);
                return;
        }
    }
}
