/*
 * Builds one static d1_2 at class load. It uses k2_2.INT32 as both the key and value type, and the
 * same boxed 0 as both defaults.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class MapEntryDefaults {
    public static final d1_2 defaultEntry;

    static {
        k2_2 fieldType = k2_2.INT32;
        Integer defaultValue = 0;
        defaultEntry = new d1_2(fieldType, defaultValue, fieldType, defaultValue);
    }
}
