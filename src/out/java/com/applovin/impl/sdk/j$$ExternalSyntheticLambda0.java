/*
 * Binds a j instance and a String to one of three calls, picked in run() by the stored id: 0, 1,
 * or any other value.
 */
package com.applovin.impl.sdk;

public final /* synthetic */ class j$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ j f$0;
    public final /* synthetic */ String f$1;

    /**
     * The id is the last parameter; the String is passed on unchanged, null included.
     */
    public /* synthetic */ j$$ExternalSyntheticLambda0(j instance, String value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = instance;
        this.f$1 = value;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        String value = this.f$1;
        j instance = this.f$0;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                j.$r8$lambda$Wl6xfiag2445uBWrA91bxWPXA38(instance, value);
                return;
            case 1:
                j.$r8$lambda$ZVmTx9H1G_uQ9jOot5SjCcuX4rY(instance, value);
                return;
            // Reached for id 2 and for every id outside 0 and 1.
            default:
                j.$r8$lambda$0Ae7tpBNUSZ2YVfjqut5XMqWw50(instance, value);
                return;
        }
    }
}
