/*
 * Holds one shared d1_2 built from k2_2.INT32 and k2_2.UINT32, each paired with Integer zero;
 * ThemeColors puts it in its field table.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class FieldDefaults {

    public static final d1_2 DEFAULT_FORMAT = new d1_2(
            k2_2.INT32,
            Integer.valueOf(0),
            k2_2.UINT32,
            Integer.valueOf(0)
    );

}
