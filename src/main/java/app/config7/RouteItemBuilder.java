/*
 * RouteItemBuilder appends ThresholdMessage values, taken from ThresholdBuilder objects, to the
 * entries list of the LocationQuery it holds in b. When needed, it first replaces that list with a
 * copy.
 */
package app.config7;

import app.proto7.ThresholdBuilder;
import app.proto7.ThresholdMessage;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class RouteItemBuilder extends v_2
        implements h1_2 {
    public RouteItemBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }

    public final void addItem(ThresholdBuilder thresholdBuilder) {
        // The check and r() come before b is read and cast, so the cast below sees b as it stands
        // after r().
        if (!this.b.o()) {
            r();
        }
        // Both casts throw ClassCastException if b is not a LocationQuery or if u() does not
        // return a ThresholdMessage.
        LocationQuery locationQuery = (LocationQuery) this.b;
        ThresholdMessage thresholdMessage = (ThresholdMessage) thresholdBuilder.u();
        s0 entries = locationQuery.entries;
        // Copies the list before adding while it is still immutable.
        if (!((a2_2) entries).a) {
            // The copy is stored back in the field, so later calls add to it and copy again only
            // if its a flag reads false.
            locationQuery.entries = ConstantMaps.copyWithDoubledCapacity(entries);
        }
        locationQuery.entries.add(thresholdMessage);
    }
}
