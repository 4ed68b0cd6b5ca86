/*
 * Builder for LatLngProto whose only code passes the instance it is given, LatLngProto's default
 * in bo, to v_2.
 */
package geoproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link LatLngProto}. */
public final class LatLngProtoBuilder extends v_2 implements h1_2 {
    public LatLngProtoBuilder(b0_2 instance) {
        super(instance);
    }
}
