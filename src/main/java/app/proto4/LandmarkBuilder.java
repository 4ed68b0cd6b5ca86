/*
 * LandmarkBuilder wraps a message for v_2 and adds addAll, which appends each element of an
 * iterable to the extras list of the Landmark cast from this.b.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class LandmarkBuilder extends v_2 implements h1_2 {
    public LandmarkBuilder(b0_2 arg) {
        super(arg);
    }

    public final void addAll(Iterable iterable) {
        Landmark landmark;

        if (!this.b.o()) {
            r();
        }
        // b is cast and read only after the o()/r() step, so addAll works on whatever b holds once
        // r() returns. The cast throws ClassCastException if b is not a Landmark.
        landmark = (Landmark) this.b;

        s0 extras = landmark.extras;
        // Replace an immutable list with a mutable copy before appending.
        if (!((a2_2) extras).a) {
            landmark.extras = ConstantMaps.mutableCopy(extras);
        }

        v_2.l(iterable, landmark.extras);
    }
}
