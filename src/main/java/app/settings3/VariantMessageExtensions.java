/*
 * Holds one static a0_2 made by b0_2.C from PingRequest's default instance, RouteMessage's default
 * instance passed twice, null, the number 25000048 and k2_2.MESSAGE.
 */
package app.settings3;

import app.messages4.PingRequest;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class VariantMessageExtensions {
    public static final a0_2 variantMessageExtension;
    
    static {
        variantMessageExtension = b0_2.C(PingRequest.defaultInstance, RouteMessage.DEFAULT_INSTANCE, RouteMessage.DEFAULT_INSTANCE, null, 25000048, k2_2.MESSAGE);
    }
}
