/*
 * Holds one shared d1_2 value, EMPTY_PAIR, built once during static initialization.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class Constants {
    public static final d1_2 EMPTY_PAIR;

    static {
        k2_2 stringType = k2_2.STRING;
        // The same k2_2.STRING constant is passed as both the first and the third argument.
        EMPTY_PAIR = new d1_2(stringType, "", stringType, "");
    }
}
