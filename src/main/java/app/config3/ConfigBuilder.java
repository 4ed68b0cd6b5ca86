/*
 * Builder for Config; its one added operation appends every element of an iterable to the items
 * list of the Config it wraps.
 */
package app.config3;

import media.util.ConstantMaps;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class ConfigBuilder extends v_2 implements h1_2 {
    public final void addAllItems(Iterable iterable) {
        if (!this.b.o()) {
            r();
        }
        Config config = (Config) this.b;
        // items is cast to a2_2 on the next line, so the field must hold an a2_2 or the call
        // throws ClassCastException.
        s0 original = config.items;
        // An immutable list is replaced by a mutable copy before adding.
        if (!((a2_2) original).a)
            config.items = ConstantMaps.copyWithDoubledCapacity(original);
        v_2.l(iterable, config.items);
    }

    public ConfigBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
