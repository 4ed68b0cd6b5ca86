/*
 * Holds one d1_2 constant, built once in the static initializer with k2_2.STRING as both its first
 * and third arguments; PairFieldMessage reads it.
 */
package app.descriptors;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class CountFieldDefaults {

    public static final d1_2 STRING_FIELD;

    static {
        k2_2 stringType = k2_2.STRING;
        STRING_FIELD = new d1_2(stringType, "", stringType, "");
    }
}
