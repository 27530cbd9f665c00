/*
 * Wraps one target object into a Runnable that, depending on the id, calls a method on g (id 0) or
 * on g.d (any other id).
 */
package com.applovin.impl.mediation;

public final /* synthetic */ class g$$ExternalSyntheticLambda4 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * The target is stored untyped; it must be an g when classId is 0 and a g.d otherwise, or
     * run() fails on the cast.
     */
    public /* synthetic */ g$$ExternalSyntheticLambda4(Object target, int classId) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        Object target = this.f$0;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                g.$r8$lambda$M0_41Qz0EJAwuzvMp176QgZnzQA((g) target);
                return;
            default:
                g.d.$r8$lambda$vmCGP75lNs2BIgfCsjgvPyVW2tc((g.d) target);
                return;
        }
    }
}
