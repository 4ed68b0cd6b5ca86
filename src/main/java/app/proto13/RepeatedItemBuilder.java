/*
 * Builder for RouteMessage2 that replaces one entry of its repeated entries list with a RouteStep3
 * built from another builder. It copies the wrapped message before writing, and it also replaces
 * the list itself with a copy before calling set.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.AbstractProtobufList;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.Internal;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import media.util.ConstantMaps;

public final class RepeatedItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setItem(int i, EntryListBuilder entryListBuilder) {
        // If the wrapped message is not mutable, it is copied first so that the writes below
        // change this builder's own instance.
        if (!this.instance.isMutable()) {
            copyOnWriteInternal();
        }
        RouteMessage2 routeMessage2 = (RouteMessage2) this.instance;
        // The built message is cast to RouteStep3, so a builder that produces any other type fails
        // here with a ClassCastException.
        RouteStep3 routeStep3 = (RouteStep3) entryListBuilder.build();
        Internal.ProtobufList entries = routeMessage2.entries_;
        // When this check on the list fails, the list is replaced by the copy from
        // ConstantMaps.copyWithDoubledCapacity, and the write below goes to that copy.
        if (!((AbstractProtobufList) entries).a) {
            routeMessage2.entries_ = (Internal.ProtobufList) ConstantMaps.copyWithDoubledCapacity(entries);
        }
        // Follows the List contract for set, so an index outside the list's current size throws
        // rather than growing the list.
        routeMessage2.entries_.set(i, routeStep3);
    }

    public RepeatedItemBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
