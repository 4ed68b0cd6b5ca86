/*
 * Builder for RouteStepProto whose one method appends a batch of values to the stepLabels list of
 * the instance it wraps.
 */
package dorbemex;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

import media.util.ConstantMaps;

public final class S2PolylineProto extends v_2 implements h1_2 {

    public final void addAllVertices(final Iterable iterable) {
        final RouteStepProto linksCount;
        if (!b.o()) {
            r();
        }
        linksCount = (RouteStepProto) b;
        final s0 list = linksCount.stepLabels;
        // When the list's a flag is false, stepLabels is replaced by a copy with doubled capacity
        // before v_2.l adds to it, so the new items land in the replacement list.
        if (!((a2_2) list).a) {
            linksCount.stepLabels = ConstantMaps.copyWithDoubledCapacity(list);
        }
        v_2.l(iterable, linksCount.stepLabels);
    }

    public S2PolylineProto(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
