/*
 * Holds one descriptor, built at class load from INT32, 0, ENUM and 0, for ConversionRequest's
 * enum field.
 */
package bridenix;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class EnumFieldInfo {
    public static final d1_2 descriptor;

    static {
        k2_2 fieldType = k2_2.ENUM;
        descriptor = new d1_2(k2_2.INT32, 0, fieldType, 0);
    }
}
