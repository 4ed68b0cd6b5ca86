/*
 * Holds one shared d1_2 descriptor, built once at class load from k2_2.INT64 paired with 0L and
 * k2_2.UINT32 paired with 0.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class LocationPointInfo {
    public static final d1_2 descriptor;

    static {
        descriptor = new d1_2(k2_2.INT64, 0L, k2_2.UINT32, 0);
    }
}
