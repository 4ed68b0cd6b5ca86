/*
 * Holds one d1_2, built once at class initialization from k2_2.INT32 and 0 given twice;
 * DataMessage places it in its case-2 array.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class StepDefaults {
    public static final d1_2 DEFAULT_OPTION;

    static {
        k2_2 fieldType = k2_2.INT32;
        DEFAULT_OPTION = new d1_2(fieldType, 0, fieldType, 0);
    }
}
