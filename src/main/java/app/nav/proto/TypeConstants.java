/*
 * Holds one d1_2 built at class load from k2_2.INT64, a zero Long, k2_2.MESSAGE and
 * MapRequestMessage.DEFAULT_INSTANCE. DurationMessage's descriptor reads it, so loading this class
 * also loads MapRequestMessage.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class TypeConstants {
    public static final d1_2 DEFAULT_FIELD_TYPE;

    static {
        d1_2 metadata = new d1_2(
                k2_2.INT64,
                Long.valueOf(0L),
                k2_2.MESSAGE,
                MapRequestMessage.DEFAULT_INSTANCE);
        DEFAULT_FIELD_TYPE = metadata;
    }
}
