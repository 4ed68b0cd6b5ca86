/*
 * ItemListBuilder wraps an ItemList and adds addEntry, which builds a CameraProto from an
 * OptionBuilder and appends it to the message's entries.
 */
package app.proto11;

import app.util.ProtoLists;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class ItemListBuilder extends v_2 implements h1_2 {

    public ItemListBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Runs r() first when b.o() is false and then takes b as the ItemList. value.u() must yield a
     * CameraProto, or the cast throws ClassCastException.
     */
    public final void addEntry(OptionBuilder value) {
        if (!b.o()) {
            r();
        }
        ItemList message = (ItemList) b;
        CameraProto newEntry = (CameraProto) value.u();
        s0 entries = message.entries;
        // Copy the list before adding when it is not mutable.
        if (!((a2_2) entries).a) {
            message.entries = ProtoLists.mutableCopy(entries);
        }
        // Reads message.entries again so the add reaches the copy stored just above.
        message.entries.add(newEntry);
    }
}
