/*
 * Appends Items to the ItemList held in b, swapping the list for a copy when its a flag is false.
 */
package app.messages5;

import media.util.ConstantMaps;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class ItemListBuilder extends x_2 {

    public ItemListBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void addItem(Item value) {
        if (!this.b.o()) { r(); }
        // b is read again after r(), so the cast sees whatever b holds by then; it must be an
        // ItemList, or the cast throws.
        ItemList msg = (ItemList) this.b;
        s0 items = msg.items;
        if (!((a2_2) items).a) {
            // The add below goes to this returned list, not to the one read into items.
            msg.items = ConstantMaps.copyWithDoubledCapacity(items);
        }
        msg.items.add(value);
    }
}
