/*
 * Builds one shared d1_2 at class load from an INT32 key type with default 0 and a MESSAGE value
 * type. ConfigMessage passes it in its q1_2 array.
 */
package brilevan;

import app.tracking.TrackingConfig;
import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class FieldDescriptors {
    public static final d1_2 DESCRIPTOR;

    static {
        k2_2 keyType = k2_2.INT32;
        Integer defaultKey = 0;
        k2_2 valueType = k2_2.MESSAGE;
        // The default value for the MESSAGE entries is this shared TrackingConfig instance.
        TrackingConfig defaultValue = TrackingConfig.defaultInstance3;
        DESCRIPTOR = new d1_2(keyType, defaultKey, valueType, defaultValue);
    }
}
