/*
 * Builder for RouteStep3 whose setEntry overwrites one element of the message's payload list with
 * the NavigationState2 that a TripBuilder produces.
 */
package app.proto13;

import app.util.ProtoLists;
import com.google.android.libraries.navigation.internal.proto.AbstractProtobufList;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.ProtobufList;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class EntryListBuilder extends x_2 {
    public EntryListBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
    public final void setEntry(int index, TripBuilder builder) {
        if (!this.b.o()) {
            r();
        }
        // This cast happens after the possible r() call above, so it sees this.b as left by that
        // call. It and the cast of builder.u() throw ClassCastException on other types.
        RouteStep3 instance = (RouteStep3) this.b;
        NavigationState2 value = (NavigationState2) builder.u();
        ProtobufList list = (ProtobufList) instance.payload;
        // When a is false, payload is first replaced by the list that copyWithDoubledCapacity
        // returns, so the set writes into that replacement. set then needs index to be inside the
        // list's current size.
        if (!((AbstractProtobufList) list).a) {
            instance.payload = ProtoLists.copyWithDoubledCapacity(list);
        }
        instance.payload.set(index, value);
    }
}
