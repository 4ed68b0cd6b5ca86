/*
 * Builder type for ConfigHolder; ConfigHolder.bo creates one for method number 5 over its
 * DEFAULT_INSTANCE.
 */
package map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link ConfigHolder}. */
public final class ConfigHolderBuilder extends v_2 implements h1_2 {
    /**
     * Only forwards the instance to v_2.
     */
    public ConfigHolderBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
