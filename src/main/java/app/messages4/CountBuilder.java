/*
 * Builder whose addValue appends an int to the items list of the AvoidSpec it wraps, first
 * replacing that list through b0_2.G whenever the list's a flag is false.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class CountBuilder extends v_2
        implements h1_2 {
    public CountBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }

    public final void addValue(int i) {
        if (!this.b.o()) {
            r();
        }
        // The wrapped message must be an AvoidSpec, otherwise this throws ClassCastException; the
        // cast reads this.b only after the o()/r() step.
        AvoidSpec avoidSpec = (AvoidSpec) this.b;
        if (!((a2_2) avoidSpec.items).a) {
            avoidSpec.items = b0_2.G(avoidSpec.items);
        }
        ((c0_2) avoidSpec.items).r(i);
    }
}
