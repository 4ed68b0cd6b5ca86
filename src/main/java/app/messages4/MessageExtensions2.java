/*
 * Holds one static value, routeExtension. It is built once by b0_2.C from ConfigMessage's default
 * instance, Request's default instance passed twice, null, the number 467593307 and k2_2.MESSAGE.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class  MessageExtensions2
{
    public final static a0_2 routeExtension;

    static {
        ConfigMessage containingType = ConfigMessage.DEFAULT_INSTANCE;
        Request defaultInstance = Request.defaultInstance;
        routeExtension = b0_2.C(containingType, defaultInstance, defaultInstance, null, 467593307, k2_2.MESSAGE);
    }
}
