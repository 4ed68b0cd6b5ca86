/*
 * Builder for RouteInfo that only hands the given message, the default instance from RouteInfo.bo,
 * to x_2.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class RouteInfoBuilder extends x_2 {

    public RouteInfoBuilder(b0_2 message) {
        super(message);
    }
}
