/*
 * Holds one d1_2, built once at class load from the STRING and MESSAGE k2_2 kinds, an empty string
 * and EmptyResponse's default instance; MapEntryMessage's info array uses it.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class MapEntryDefaults {
    // Entry metadata: string keys mapped to message values.
    public static final d1_2 mapEntryMetadata;

    static {
        k2_2 fieldType = k2_2.STRING;
        mapEntryMetadata = new d1_2(fieldType, "", k2_2.MESSAGE, EmptyResponse.DEFAULT_INSTANCE);
    }
}
