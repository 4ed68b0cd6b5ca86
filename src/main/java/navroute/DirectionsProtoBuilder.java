/*
 * The constructor passes the given b0_2 message straight to v_2. The class declares no fields or
 * methods of its own.
 */
package navroute;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class DirectionsProtoBuilder extends v_2 implements h1_2 {
    public DirectionsProtoBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
