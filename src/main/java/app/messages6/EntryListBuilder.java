/*
 * Appends KindedPayloadMessage values to the data list of the StatusDataMessage held in b,
 * swapping in a list from ConstantMaps first whenever the current one fails its a2_2 check.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class EntryListBuilder
    extends v_2
    implements h1_2 {

  public final void addEntry(KindedPayloadMessage value) {
    // Kept ahead of the cast so that whatever r() does has happened before this.b is read.
    if (!this.b.o()) {
      r();
    }
    // Throws ClassCastException if b holds any other message type.
    StatusDataMessage nav =
        (StatusDataMessage) this.b;
    // Both casts throw ClassCastException if data is not an a2_2.
    s0 list = (com.google.android.libraries.navigation.internal.proto.s0) nav.data;
    a2_2 lst = (a2_2) list;
    // When a2_2.a is false, the list that ConstantMaps.copyWithDoubledCapacity returns replaces it
    // before anything is added.
    if (!lst.a) {
      list =
          ConstantMaps.copyWithDoubledCapacity(list);
    }
    // Written back before the add, so the value lands in the list the message now holds.
    nav.data = list;
    nav.data.add(value);
  }

  public EntryListBuilder(b0_2 arg) {
    super(arg);
  }
}
