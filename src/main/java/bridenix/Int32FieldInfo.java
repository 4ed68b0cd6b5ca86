/*
 * Holds one descriptor, built at class load with INT32 in both type slots and 0 in both value
 * slots.
 */
package bridenix;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class Int32FieldInfo {
    public static final d1_2 descriptor;

    static {
        k2_2 fieldType = k2_2.INT32;
        descriptor = new d1_2(fieldType, 0, fieldType, 0);
    }
}
