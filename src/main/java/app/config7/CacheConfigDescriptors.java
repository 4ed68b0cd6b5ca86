/*
 * Builds one shared d1_2 at class load from an INT32 type with default 0 and an ENUM type that
 * reuses the same boxed 0 as its default.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class CacheConfigDescriptors {
    public static final d1_2 fieldDescriptor;

    static {
        k2_2 valueType = k2_2.INT32;
        Integer defaultValue = Integer.valueOf(0);

        fieldDescriptor = new d1_2(valueType, defaultValue, k2_2.ENUM, defaultValue);
    }
}
