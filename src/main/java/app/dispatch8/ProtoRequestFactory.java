/*
 * RequestFactory that builds one PointPair at construction, with y holding the given value and bit
 * 0x1 set in x. It then attaches that PointPair as an extension to each new request builder.
 * Unlike the id-stamping factory, it sets no ordinary field. Each of the four methods uses its own
 * extension from ProtoExtensions and returns the builder unbuilt.
 */
package app.dispatch8;

import com.google.android.libraries.navigation.internal.proto.v_2;

import app.messages4.BlobSpec;
import app.messages4.ConfigBuilder;
import app.messages4.ExtensionBuilder;
import app.messages4.PointPair;
import app.messages4.PointPairBuilder;
import app.messages4.ProtoExtensions;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.WaypointList;
import app.messages4.Waypoint;
import app.messages4.WaypointListBuilder;

public final class ProtoRequestFactory implements RequestFactory
{
    /**
     * Built once and attached to every builder these methods return, so all of them share this one
     * message.
     */
    public final PointPair proto;
    
    public ProtoRequestFactory(final int value) {
        final v_2 messageBuilder = (PointPairBuilder)PointPair.defaultInstance.u();
        if (!messageBuilder.b.o()) {
            messageBuilder.r();
        }
        final PointPair pointPair = (PointPair)messageBuilder.b;
        // Bit 0x1 in x goes with y being set.
        pointPair.x |= 0x1;
        pointPair.y = value;
        this.proto = (PointPair)messageBuilder.u();
    }
    
    @Override
    public ConfigBuilder newFeatureRequest() {
        final ConfigBuilder configBuilder = (ConfigBuilder)Waypoint.defaultInstance.u();
        // g sets the waypoint's PointPair extension; unlike the constructor, no o()/r() guard
        // precedes it here.
        configBuilder.g(ProtoExtensions.waypointPointPair, this.proto);
        return configBuilder;
    }
    
    @Override
    public RouteOptionsBuilder newRouteRequest() {
        final RouteOptionsBuilder routeOptionsBuilder = (RouteOptionsBuilder)RouteRequest2.defaultInstance.u();
        routeOptionsBuilder.g(ProtoExtensions.routeRequestPointPair, this.proto);
        return routeOptionsBuilder;
    }
    
    @Override
    public WaypointListBuilder newStopRequest() {
        final WaypointListBuilder waypointListBuilder = (WaypointListBuilder)WaypointList.defaultInstance.u();
        waypointListBuilder.g(ProtoExtensions.waypointListPointPair, this.proto);
        return waypointListBuilder;
    }
    
    @Override
    public ExtensionBuilder newTrafficRequest() {
        final ExtensionBuilder extensionBuilder = (ExtensionBuilder)BlobSpec.defaultInstance.u();
        extensionBuilder.g(ProtoExtensions.blobSpecPointPair, this.proto);
        return extensionBuilder;
    }
}
