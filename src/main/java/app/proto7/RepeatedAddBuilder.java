package app.proto7;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import media.util.ConstantMaps;

public final class RepeatedAddBuilder
        extends com.google.android.libraries.navigation.internal.akp.v_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public final void addAllEntries(Lane2 entry) {
        addEntry(entry);
    }

    /** Adds a network event entry (the session's RootMessage entries) to the same list. */
    public final void addItem(RootMessage entry) {
        addEntry(entry);
    }

    /** Appends entry to the event's entries list, copying the list first when it was built. */
    private void addEntry(Object entry) {
        if (!this.b.o()) {
            r();
        }
        DetailedMessage nestedMessage = (DetailedMessage) this.b;
        entry.getClass();
        if (!((a2_2) nestedMessage.entries).a) {
            nestedMessage.entries = ConstantMaps.copyWithDoubledCapacity((com.google.android.libraries.navigation.internal.proto.s0) nestedMessage.entries);
        }
        nestedMessage.entries.add(entry);
    }

    public RepeatedAddBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 instance) {
        super(instance);
    }
}
