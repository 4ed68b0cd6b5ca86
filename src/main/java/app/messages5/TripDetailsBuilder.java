/*
 * Adds a batch of values to the entries list of the TripDetails held in b.
 */
package app.messages5;

import media.util.ConstantMaps;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class TripDetailsBuilder extends v_2 implements h1_2 {

    public TripDetailsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void addAllEntries(Iterable values) {
        if (!this.b.o()) { r(); }
        TripDetails msg = (TripDetails) this.b;
        s0 list = msg.entries;
        // A false a flag swaps the list for a copy first, so v_2.l receives the list now in
        // msg.entries, not the one read into list.
        if (!((a2_2) list).a) {
            msg.entries = ConstantMaps.copyWithDoubledCapacity(list);
        }
        v_2.l(values, msg.entries);
    }
}
