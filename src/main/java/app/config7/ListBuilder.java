package app.config7;

import media.util.ConstantMaps;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class ListBuilder extends v_2
        implements h1_2 {
    // Adds every element to the message's segment list, replacing the list with a copy when its flag is unset.
    public final void addAll(Iterable iterable) {
        if (!this.b.o()) {
            r();
        }
        RouteSegments message = (RouteSegments) this.b;
        s0 segments = message.segments;
        if (!((a2_2) segments).a) {
            message.segments = ConstantMaps.copyWithDoubledCapacity(segments);
        }
        v_2.l(iterable, message.segments);
    }

    public ListBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
