/*
 * Holds one static a0_2 built by b0_2.C from PingRequest's default instance, DurationMessage's
 * default instance passed twice, null, the number 25000051 and k2_2.MESSAGE.
 */
package app.settings3;

import app.messages4.PingRequest;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class DurationMessageExtensions {
    public static final a0_2 durationMessageExtension;
    
    static {
        durationMessageExtension = b0_2.C(PingRequest.defaultInstance, DurationMessage.DEFAULT_INSTANCE, DurationMessage.DEFAULT_INSTANCE, null, 25000051, k2_2.MESSAGE);
    }
}
