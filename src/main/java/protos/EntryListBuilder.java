package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;

/** Builder of {@link EntryList}. */
public final class EntryListBuilder extends v_2 implements h1_2 {
    public EntryListBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Appends an entry, copying the shared list first when it is not yet this message's own. */
    public final void addEntry(b0_2 entry) {
        if (!this.b.o()) {
            r();
        }
        EntryList list = (EntryList) this.b;
        if (!((a2_2) list.entries).a) {
            list.entries = app.util.ProtoLists.mutableCopy(list.entries);
        }
        list.entries.add(entry);
    }
}
