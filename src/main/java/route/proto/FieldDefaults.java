/*
 * Builds one shared d1_2 when the class loads, from k2_2.INT32 paired with 0 and k2_2.INT64 paired
 * with 0L; Waypoint passes it to q1_2.
 */
package route.proto;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class FieldDefaults {
    public static final d1_2 fieldInfo;

    static {
        k2_2 fieldType = k2_2.INT32;
        Integer num = 0;
        k2_2 fieldType2 = k2_2.INT64;
        Long l = 0L;
        fieldInfo = new d1_2(fieldType, num, fieldType2, l);
    }
}
