/*
 * Builder for MapStyleVariantSet whose addAllVariants appends each MapVariant's number to the
 * wrapped message's featureIds list.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import java.util.Iterator;

public final class MapVariantListBuilder extends v_2 implements h1_2 {
    public MapVariantListBuilder(final b0_2 generatedMessage) {
        super(generatedMessage);
    }

    public final void addAllVariants(final Iterable iterable) {
        // Calls r when o on the wrapped message returns false, before any field is read.
        if (!this.b.o()) {
            this.r();
        }
        // The wrapped message must be a MapStyleVariantSet, or this cast throws
        // ClassCastException.
        final MapStyleVariantSet mapStyleVariantSet = (MapStyleVariantSet)this.b;
        j0_2 list = mapStyleVariantSet.featureIds;
        if (!((a2_2)list).a) {
            list = b0_2.G(list);
            mapStyleVariantSet.featureIds = list;
        }
        // Each element must be a MapVariant: a null element throws NullPointerException on
        // .number, and an empty iterable appends nothing after the steps above.
        final Iterator iterator = ((Iterable<MapVariant>)iterable).iterator();
        while (iterator.hasNext()) {
            ((c0_2)mapStyleVariantSet.featureIds).r(((MapVariant)iterator.next()).number);
        }
    }
}
