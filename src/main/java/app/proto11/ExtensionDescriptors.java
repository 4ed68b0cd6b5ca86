/*
 * Builds eight a0_2 descriptors once, in the static block, each from one b0_2.C call. Each call is
 * given a containing default instance, a default value, a message default or null, a number and a
 * k2_2 kind. Seven hang off RouteRequest2.defaultInstance and one off BlobSpec.defaultInstance,
 * and the first read of any field loads this class and with it every default instance named here.
 */
package app.proto11;

import app.messages4.BlobSpec;
import app.messages4.RouteRequest2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class ExtensionDescriptors {
    public static final a0_2 routeIdExt;
    public static final a0_2 stepListExt;
    public static final a0_2 pointExt;
    public static final a0_2 intExt;
    public static final a0_2 segmentExt;
    public static final a0_2 boolExt;
    public static final a0_2 optionExt;
    public static final a0_2 floatExt;
    static {
        RouteRequest2 routeRequest = RouteRequest2.defaultInstance;
        NavigationStepProto stepDefault = NavigationStepProto.DEFAULT_INSTANCE;
        // Used by four of the message-kind calls; segmentExt names k2_2.MESSAGE directly.
        k2_2 messageType = k2_2.MESSAGE;
        routeIdExt = b0_2.C(routeRequest, stepDefault, stepDefault, null, 399787940, messageType);
        routeRequest = RouteRequest2.defaultInstance;
        Config config = Config.DEFAULT_INSTANCE;
        stepListExt = b0_2.C(routeRequest, config, config, null, 399787941, messageType);
        routeRequest = RouteRequest2.defaultInstance;
        ItemList itemList = ItemList.DEFAULT_INSTANCE;
        pointExt = b0_2.C(routeRequest, itemList, itemList, null, 399787943, messageType);
        routeRequest = RouteRequest2.defaultInstance;
        int defaultInt = 0;
        // Scalar kinds pass a plain default (0 here, and Boolean.FALSE and 0.0F below) and null in
        // the place where message kinds repeat their default instance.
        intExt = b0_2.C(routeRequest, defaultInt, null, null, 399787944, k2_2.INT32);
        RouteGuidance segmentDefault = RouteGuidance.DEFAULT_INSTANCE;
        segmentExt = b0_2.C(RouteRequest2.defaultInstance, segmentDefault, segmentDefault, null, 399787945, k2_2.MESSAGE);
        boolExt = b0_2.C(RouteRequest2.defaultInstance, Boolean.FALSE, null, null, 399787946, k2_2.BOOL);
        routeRequest = RouteRequest2.defaultInstance;
        PointProto pointDefault = PointProto.DEFAULT_INSTANCE;
        optionExt = b0_2.C(routeRequest, pointDefault, pointDefault, null, 399787947, messageType);
        floatExt = b0_2.C(BlobSpec.defaultInstance, 0.0F, null, null, 399787946, k2_2.FLOAT);
    }
}
