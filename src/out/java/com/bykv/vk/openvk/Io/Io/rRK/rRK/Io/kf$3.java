/*
 * Compares objects in one of two modes picked by the class id. Mode 1 orders semantics nodes with
 * a delegate comparator and, on a tie, a second comparator over their layout nodes. Mode 0 orders
 * files by the long values a hash map holds for them. The constructor always selects mode 1.
 */
package com.bykv.vk.openvk.Io.Io.rRK.rRK.Io;

import androidx.compose.runtime.ComposerKt$$ExternalSyntheticLambda0;
import androidx.compose.ui.semantics.SemanticsNode;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;

public final class kf$3 implements Comparator {
    public final int $r8$classId;
    public final Object Io;
    public final Object rRK;

    public kf$3(Comparator delegate, ComposerKt$$ExternalSyntheticLambda0 tieBreaker) {
        this.$r8$classId = 1;
        this.Io = delegate;
        this.rRK = tieBreaker;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch ($r8$classId) {
            default: {
                // Ties are broken by comparing the nodes' layout nodes.
                final var result = ((Comparator) Io).compare(o1, o2);
                return result != 0 ? result : ((Comparator) rRK).compare(((SemanticsNode) o1).layoutNode, ((SemanticsNode) o2).layoutNode);
            }
            case 0: {
                // Orders files by the long values mapped to them.
                final HashMap map = (HashMap) Io;
                // Each file must have an entry in the map, or unboxing a null Long throws
                // NullPointerException.
                final var longRead = (Long) map.get((File) o1) - (Long) map.get((File) o2);
                // Collapses the difference to -1, 0 or 1; for example, values 5 and 3 give 2,
                // which returns 1.
                return longRead >= 0L ? longRead > 0L ? 1 : 0 : -1;
            }
        }
    }
}
