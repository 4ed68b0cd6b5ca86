/*
 * Builder for FloatListHolder whose appendOne appends the float 1.0 to the holder's floats list.
 * It calls r() first when this.b.o() is false. If the list's a flag is unset, it replaces the list
 * with the result of f before appending.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import java.util.List;

public final class PointListBuilder extends v_2 implements h1_2 {
    public PointListBuilder(final b0_2 defaultInstance) {
        super(defaultInstance);
    }

    // Copies the list when it is not mutable, then appends 1.0.
    public final void appendOne()
    {
        if (!this.b.o()) {
            r();
        }
        // The cast throws ClassCastException unless this.b is a FloatListHolder, the type
        // FloatListHolder's bo case 4 passes in.
        final FloatListHolder floatListHolder = (FloatListHolder)this.b;
        final List floats = floatListHolder.floats;
        if (!((a2_2)floats).a) {
            // f receives twice the current size: 3 floats give f(6), and an empty list gives f(0).
            // The append then reads the field again, so 1.0f goes into f's result, not the old
            // list.
            final int size = floats.size();
            floatListHolder.floats = ((s_2)floats).f(size + size);
        }
        ((s_2)floatListHolder.floats).r(1.0f);
    }
}
