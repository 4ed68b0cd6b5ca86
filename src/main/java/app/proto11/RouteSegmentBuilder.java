/*
 * A builder for SegmentList; its one method appends a RequestProto to the message's segments.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class RouteSegmentBuilder extends v_2 implements h1_2 {
    public final void addSegment(final RequestProto requestProto) {
        // This step runs before this.b is read and cast, so the list edited is the one this.b
        // holds after it.
        if (!this.b.o()) {
            this.r();
        }
        final SegmentList segmentList = (SegmentList) this.b;
        final s0 segments = segmentList.segments;
        // Replace the list with a copy before adding unless its flag is set
        if (!((a2_2) segments).a) {
            segmentList.segments = ConstantMaps.copyWithDoubledCapacity(segments);
        }
        // The add always goes to segmentList.segments as it stands after the optional copy, never
        // to the local segments reference.
        segmentList.segments.add(requestProto);
    }

    public RouteSegmentBuilder(final b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
