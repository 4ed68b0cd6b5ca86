/*
 * Builder over a Landmark message; addEntry appends a Vehicle to that message's category list.
 */
package app.model5;

import media.util.ConstantMaps;

public final class ListBuilder extends com.google.android.libraries.navigation.internal.akp.v_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public final void addEntry(Vehicle item) {
        if (!this.b.o()) {
            r();
        }
        Landmark builder = (Landmark) this.b;
        // A null item fails here with NullPointerException, before the category list is read or
        // changed.
        item.getClass();
        com.google.android.libraries.navigation.internal.proto.s0 category = builder.category;
        // Unless the list's a flag is set, category is replaced by the result of
        // ConstantMaps.copyWithDoubledCapacity, and the add goes to that replacement.
        if (!((com.google.android.libraries.navigation.internal.proto.a2_2) category).a) {
            builder.category = ConstantMaps.copyWithDoubledCapacity(category);
        }
        builder.category.add(item);
    }

    public ListBuilder(com.google.android.libraries.navigation.internal.proto.b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
