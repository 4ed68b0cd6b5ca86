/*
 * Appends SessionStats entries to the notes list of the RouteNotes message this builder holds.
 */
package app.navigation.proto2;

import media.util.ConstantMaps;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class RouteListBuilder extends v_2 implements h1_2 {
    public RouteListBuilder(b0_2 m) {
        super(m);
    }

    /**
     * The field b must hold a RouteNotes once the check below has run, or the cast throws
     * ClassCastException.
     */
    public final void addValue(SessionStats notes) {
        if (!this.b.o()) {
            this.r();
        }
        RouteNotes rn = (RouteNotes) this.b;
        // A null notes throws NullPointerException here, before any list is touched.
        notes.getClass();
        s0 notesList = rn.notes;
        // Replace the list with a mutable copy before adding when it is no longer modifiable
        if (!((a2_2) notesList).a) {
            notesList = ConstantMaps.copyWithDoubledCapacity(notesList);
            // Storing the copy back in rn.notes sends the add below, and later calls, to the
            // replacement list.
            rn.notes = notesList;
        }
        notesList.add(notes);
    }
}
