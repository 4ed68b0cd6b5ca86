/*
 * Builder for LabelStyle, as created by LabelStyle.bo for code 5, whose addEntry appends an
 * ItemList to the message's values list.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class StyleListBuilder extends v_2 implements h1_2 {
    public StyleListBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void addEntry(ItemList entry) {
        if (!b.o()) {
            r();
        }
        // b is cast after the optional r() call, so it is read as r() leaves it; a b of another
        // type raises ClassCastException.
        LabelStyle message = (LabelStyle) b;
        // Replaces the value list with a mutable copy when it is not mutable yet.
        if (!((a2_2) message.values).a) {
            message.values = ConstantMaps.copyWithDoubledCapacity(message.values);
        }
        message.values.add(entry);
    }
}
