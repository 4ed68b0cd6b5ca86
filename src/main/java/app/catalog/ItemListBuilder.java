/*
 * Builder that appends Item messages to the items list of the ItemList held in this.b.
 */
package app.catalog;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class ItemListBuilder extends v_2 implements h1_2 {
  public final void addItem(ItemBuilder value) {
    if (!this.b.o()) {
      r();
    }
    ItemList builder = (ItemList) this.b;
    // A null value fails here with NullPointerException, before the list is touched.
    Item item = (Item) value.u();
    s0 items = builder.items;
    // An immutable list is replaced by a mutable copy before it is changed.
    if (!((a2_2) items).a) {
      builder.items = ConstantMaps.copyWithDoubledCapacity(items);
    }
    // Reading builder.items again, not the local, makes the add reach the copy when one was made.
    builder.items.add(item);
  }

  public ItemListBuilder(b0_2 instance) {
    super(instance);
  }
}
