/*
 * Builds seven static a0_2 descriptors, each from one b0_2.C call that ties a message default
 * instance to a default value, an optional g0_2 value map, a numeric tag and a k2_2 field type.
 * The static block fills them all once, when the class loads.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.g0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import app.messages4.Waypoint;
import app.messages4.BlobSpec;
import app.messages4.RouteRequest2;
import app.messages4.SensorReading;

public abstract class ModelFieldDescriptors {
    public static final a0_2 windingRuleDescriptor;
    public static final a0_2 labelDrawOrderDescriptor;
    public static final a0_2 defaultDescriptor;
    public static final a0_2 bytesDescriptor1;
    public static final a0_2 bytesDescriptor2;
    public static final a0_2 boolDescriptor;

    public static final a0_2 int32Descriptor;

    static {
        // Plain INT32 field on Waypoint with default 0; like the other non-enum descriptors, it
        // passes null for the value map.
        int32Descriptor = b0_2.C(Waypoint.defaultInstance, 0, null, null, 152385273, k2_2.INT32);
        RouteRequest2 routeRequest = RouteRequest2.defaultInstance;
        LabelDrawOrder defaultLabelDrawOrder = LabelDrawOrder.DEFAULT_LABEL_DRAW_ORDER;
        g0_2 labelDrawOrder = LabelDrawOrder.VALUE_MAP;
        k2_2 enumType = k2_2.ENUM;
        // Enum descriptors pass the enum's VALUE_MAP along with its default constant, and share
        // the ENUM type held in enumType.
        labelDrawOrderDescriptor = b0_2.C(routeRequest, defaultLabelDrawOrder, null, labelDrawOrder, 153782038, enumType);
        SensorReading sensorReading = SensorReading.defaultInstance;
        RenderOption defaultEnumId = RenderOption.DEFAULT;
        g0_2 labelMap = RenderOption.VALUE_MAP;
        defaultDescriptor = b0_2.C(sensorReading, defaultEnumId, null, labelMap, 190163504, enumType);
        WindingRule windingDefault = WindingRule.WINDING_DEFAULT;
        g0_2 windingRuleMap = WindingRule.VALUE_MAP;
        // Hangs off SensorReading like defaultDescriptor; only the tag, default and value map
        // differ.
        windingRuleDescriptor = b0_2.C(sensorReading, windingDefault, null, windingRuleMap, 198608631, enumType);
        BlobSpec blobSpec = BlobSpec.defaultInstance;
        u2_2 bytesDefault = v2_2.b;
        k2_2 bytesType = k2_2.BYTES;
        bytesDescriptor1 = b0_2.C(blobSpec, bytesDefault, null, null, 276118930, bytesType);
        // Both bytes descriptors share BlobSpec and the v2_2.b default; they differ only in tag.
        bytesDescriptor2 = b0_2.C(blobSpec, bytesDefault, null, null, 276601244, bytesType);
        boolDescriptor = b0_2.C(blobSpec, Boolean.FALSE, null, null, 518695315, k2_2.BOOL);
    }

}
