/*
 * Builder for IntListHolder whose appendInt adds one int to the holder's ints list. Before
 * appending, it calls r() when this.b.o() is false, and it swaps ints for b0_2.G(ints) when the
 * list's a flag is unset.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class IntListBuilder extends v_2 implements h1_2 {
    public IntListBuilder(final b0_2 defaultInstance) {
        super(defaultInstance);
    }

    // Copies the list when it is not mutable, then appends the value.
    public final void appendInt(final int value) {
        if (!this.b.o()) {
            r();
        }
        // The cast throws ClassCastException unless this.b is an IntListHolder, which is the type
        // IntListHolder's bo case 4 passes in.
        final IntListHolder intListHolder = (IntListHolder)this.b;
        final j0_2 ints = intListHolder.ints;
        // After a swap, the append re-reads the field instead of the local ints, so the value
        // lands in the list G returned rather than in the old one.
        if (!((a2_2)ints).a) {
            intListHolder.ints = b0_2.G(ints);
        }
        ((c0_2)intListHolder.ints).r(value);
    }
}
