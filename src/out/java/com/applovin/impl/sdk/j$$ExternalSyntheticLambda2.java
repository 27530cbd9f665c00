/*
 * Runs one of eight no-argument calls on a captured j instance, choosing the call by the stored
 * id. Because only the instance is captured, each run() acts on that instance's state at run time,
 * not at construction.
 */
package com.applovin.impl.sdk;

public final /* synthetic */ class j$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ j f$0;

    /**
     * Here the id is the first constructor parameter and the instance the second.
     */
    public /* synthetic */ j$$ExternalSyntheticLambda2(int classId, j instance) {
        this.$r8$classId = classId;
        this.f$0 = instance;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        j instance = this.f$0;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                j.$r8$lambda$ivXvhKA4PkD89muIu1YHjAtJc_g(instance);
                return;
            case 1:
                j.$r8$lambda$oRNz5uZFGBo3pzto6UXxpP7Kj8I(instance);
                return;
            case 2:
                j.$r8$lambda$h8PjrwvILyChtRhgXtsUDHlkQ08(instance);
                return;
            case 3:
                j.$r8$lambda$uohCw9Z2nAJ7rot0XFlR3y09Xfo(instance);
                return;
            case 4:
                j.$r8$lambda$BWtIlx9An_6Ad67GHpR1ILcXKEU(instance);
                return;
            case 5:
                j.$r8$lambda$pta_LvlT_DHNlp4mPMWwqCrw6ig(instance);
                return;
            case 6:
                j.$r8$lambda$OoP9rFD3_rp5NMBuNNgVTQYkH_c(instance);
                return;
            // Reached for id 7 and for any value outside 0 to 6.
            default:
                j.$r8$lambda$1L6LG_4HKgxgMZTu2YXx94VXTV0(instance);
                return;
        }
    }
}
