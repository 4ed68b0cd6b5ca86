/*
 * Adds every element of an Iterable to the items list of the RepeatedMessage that this builder
 * holds in b. Before adding, it calls r() when b.o() is false, then swaps in a copy of the list
 * when the list's a flag is false. The swap comes before the call to v_2.l, so l always receives
 * the list now stored on the message.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class RepeatedBuilder extends v_2 implements h1_2 {
    public final void addAll(Iterable iterable) {
        if (!this.b.o()) {
            r();
        }
        // The cast throws ClassCastException if b holds anything other than a RepeatedMessage.
        RepeatedMessage message = (RepeatedMessage) this.b;
        s0 items = message.items;
        // Replaces the list with a copy unless its flag is set.
        if (!((a2_2) items).a) {
            message.items = ConstantMaps.copyWithDoubledCapacity(items);
        }
        // message.items is read again here rather than the local items, because the branch above
        // may have replaced it.
        v_2.l(iterable, message.items);
    }

    public RepeatedBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
