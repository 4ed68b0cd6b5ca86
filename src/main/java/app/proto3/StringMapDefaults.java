/*
 * Creates one shared d1_2 at class load whose key and value types are both k2_2.STRING, with an
 * empty string for each.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class StringMapDefaults {
    public static final d1_2 DEFAULT_ENTRY;

    static {
        k2_2 keyType = k2_2.STRING;
        DEFAULT_ENTRY = new d1_2(keyType, "", keyType, "");
    }
}
