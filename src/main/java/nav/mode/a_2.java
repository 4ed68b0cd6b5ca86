/*
 * A Consumer that applies a g_2 update to a decoration target. A case 1 payload, an ie.h_2, is
 * stored as T on a zz.d_2 target and applied through y. A case 2 payload, an ie.g_2, reapplies the
 * stored T's value a together with the new value, unless the target's o() reports BICYCLE.
 */
package nav.mode;

import java.util.function.Consumer;

final class a_2 implements Consumer {
    private final DecorationApiImpl a;
    private final g_2 b;

    public a_2(DecorationApiImpl api, g_2 update) {
        this.a = api;
        this.b = update;
    }

    @Override
    public final void accept(Object item) {
        zz.b_2 target = (zz.b_2) item;
        g_2 update = this.b;
        int kind = update.a;
        // Case number of the update's payload; 0 marks an unknown case.
        int forNumber = kind != 0 ? kind != 1 ? kind != 2 ? 0 : 2 : 1 : 3;
        if (forNumber == 0) {
            throw null;
        }
        // Example: a == 1 gives ordinal 0, the ie.h_2 branch; a == 2 gives ordinal 1, the ie.g_2
        // branch; a == 0 gives ordinal 2, which neither branch handles.
        int ordinal = forNumber - 1;
        if (ordinal != 0) {
            if (ordinal == 1 && (target instanceof zz.c_2)) {
                zz.c_2 styledTarget = (zz.c_2) target;
                ie.g_2 value = update.a == 2 ? (ie.g_2) update.b : ie.g_2.b;
                qj.d_2 decoration = (qj.d_2) styledTarget;
                xj.b_2 found = decoration.o();
                if ((found != null ? found.a.c : null) != hg.h_2.BICYCLE) {
                    ie.h_2 current = decoration.T;
                    // Nothing is applied until a case 1 update has stored T.
                    if (current != null) {
                        decoration.y(current.a, value.a);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (target instanceof zz.d_2) {
            zz.d_2 updatableTarget = (zz.d_2) target;
            ie.h_2 value = update.a == 1 ? (ie.h_2) update.b : ie.h_2.c;
            qj.d_2 decoration = (qj.d_2) updatableTarget;
            decoration.T = value;
            decoration.y(value.a, value.b);
        }
    }
}
