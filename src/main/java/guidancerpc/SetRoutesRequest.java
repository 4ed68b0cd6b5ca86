/*
 * Carries the route selection sent to set guidance's routes. Its static block registers one
 * default under both default fields, and bo serves that default, fresh instances, a
 * SetRoutesRequestBuilder and parserFor's result by request number.
 */
package guidancerpc;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** Request to the guidance service to set the routes that guidance follows. */
public final class SetRoutesRequest extends b0_2 implements h1_2 {
    public static final SetRoutesRequest defaultInstance;
    public static final SetRoutesRequest DEFAULT_INSTANCE;
    public int bitField0;
    /** The routes to guide along: the selected one and its alternatives. */
    public RouteSelection selection;

    static {
        SetRoutesRequest instance = new SetRoutesRequest();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(SetRoutesRequest.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Request numbers start at 1: bo(3) builds a q1_2 over DEFAULT_INSTANCE, bo(7) returns
        // parserFor(DEFAULT_INSTANCE), and an unlisted number such as 2 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SetRoutesRequest();
            case 4:
                return new SetRoutesRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
