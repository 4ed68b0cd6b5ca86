/*
 * Creates one shared d1_2 at class load from a STRING type with an empty-string default and a BOOL
 * type with default Boolean.FALSE.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class SessionDescriptors {
    public static final d1_2 fieldDescriptor;

    static {
        k2_2 keyType = k2_2.STRING;
        Boolean defaultValue = Boolean.FALSE;

        fieldDescriptor = new d1_2(keyType, "", k2_2.BOOL, defaultValue);
    }
}
