/*
 * Packs one of five deferred calls into a single Runnable. The constructor stores a selector id
 * and three untyped slots. Later, run() casts the slots to the types the chosen static method
 * expects and makes that one call. Ids 0, 3 and the default pass an g target, id 1 passes a g.d
 * and id 2 passes a g.e, so whoever builds the object must pair each id with matching slot types.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.impl.fe;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapter;

public final /* synthetic */ class g$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selector read on every run(); values other than 0 to 3 fall to the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    /**
     * Stores the values without checks, so a mismatch between classId and slot types shows up only
     * as a ClassCastException when run() casts them; null slots pass the casts and reach the call
     * as null.
     */
    public /* synthetic */ g$$ExternalSyntheticLambda0(int classId, Object target, Object firstArg, Object secondArg) {
        this.$r8$classId = classId;
        this.f$0 = target;
        this.f$1 = firstArg;
        this.f$2 = secondArg;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        Object secondArg = this.f$2;
        Object firstArg = this.f$1;
        Object target = this.f$0;
        // Dispatches to the lambda body selected by the class id.
        switch (classId) {
            case 0:
                g.$r8$lambda$sJjaitpYLjbVQnIX5NaUkyquURU((g) target, (fe) firstArg, (Activity) secondArg);
                return;
            case 1:
                g.d.$r8$lambda$t8ZLeYlmnOBOh_6ZEeFSc4uoKGM((g.d) target, (MaxError) firstArg, (Bundle) secondArg);
                return;
            case 2:
                g.e.$r8$lambda$_m2H_RWUQqtKQMun1EbMhsxzmig((g.e) target, (MaxAdapter.InitializationStatus) firstArg, (String) secondArg);
                return;
            case 3:
                g.$r8$lambda$Bzit5t9eqfA6lP9x96YlsSo49TU((g) target, (String) firstArg, (Runnable) secondArg);
                return;
            // Covers id 4 and every other unmatched id, so an id of 9 also runs this call with a
            // g, fe and Runnable.
            default:
                g.$r8$lambda$6XME5mAFxbpOUinDojLrgJQb5C4((g) target, (fe) firstArg, (Runnable) secondArg);
                return;
        }
    }
}
