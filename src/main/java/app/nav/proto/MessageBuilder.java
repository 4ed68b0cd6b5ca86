/*
 * Adds only a constructor to the akp package's v_2, not the proto package's v_2; DefaultMessage,
 * RouteRequest2, TimedPoint, TrafficRequest and VehicleState return it for ordinal 5.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;

public final class MessageBuilder extends com.google.android.libraries.navigation.internal.akp.v_2
        implements h1_2 {

    public MessageBuilder(b0_2 proto) {
        super(proto);
    }

}
