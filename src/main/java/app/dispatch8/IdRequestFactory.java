/*
 * RequestFactory that stamps one int into each kind of request: Waypoint rank, RouteRequest2
 * timeoutMs, WaypointList id and BlobSpec layerId. Each time, it also sets that field's bit in the
 * message's bit field. Each method starts a new builder from the type's default instance and
 * returns it unbuilt, so callers can set more fields before building.
 */
package app.dispatch8;

import app.messages4.BlobSpec;
import app.messages4.ConfigBuilder;
import app.messages4.ExtensionBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.Waypoint;
import app.messages4.WaypointList;
import app.messages4.WaypointListBuilder;

public final class IdRequestFactory implements RequestFactory
{
    /**
     * The same value is written into all four request kinds, whatever the field is called there.
     */
    public final int value;
    
    public IdRequestFactory(final int value) {
        this.value = value;
    }
    
    @Override
    public ConfigBuilder newFeatureRequest() {
        final ConfigBuilder configBuilder = (ConfigBuilder)Waypoint.defaultInstance.u();
        // Each write is preceded by r() when o() reports false, the same guard used by the other
        // builders here.
        if (!configBuilder.b.o()) {
            configBuilder.r();
        }
        final Waypoint waypoint = (Waypoint)configBuilder.b;
        // Bit 0x2 in sequence goes with rank; the other methods use 0x1000, 0x1 and 0x200 for
        // their fields.
        waypoint.sequence |= 0x2;
        waypoint.rank = this.value;
        return configBuilder;
    }
    
    @Override
    public RouteOptionsBuilder newRouteRequest() {
        final RouteOptionsBuilder routeOptionsBuilder = (RouteOptionsBuilder)RouteRequest2.defaultInstance.u();
        if (!routeOptionsBuilder.b.o()) {
            routeOptionsBuilder.r();
        }
        final RouteRequest2 routeRequest2 = (RouteRequest2)routeOptionsBuilder.b;
        routeRequest2.bitField0 |= 0x1000;
        routeRequest2.timeoutMs = this.value;
        return routeOptionsBuilder;
    }
    
    @Override
    public WaypointListBuilder newStopRequest() {
        final WaypointListBuilder waypointListBuilder = (WaypointListBuilder)WaypointList.defaultInstance.u();
        if (!waypointListBuilder.b.o()) {
            waypointListBuilder.r();
        }
        final WaypointList waypointList = (WaypointList)waypointListBuilder.b;
        waypointList.bitField0 |= 0x1;
        waypointList.id = this.value;
        return waypointListBuilder;
    }
    
    @Override
    public ExtensionBuilder newTrafficRequest() {
        final ExtensionBuilder extensionBuilder = (ExtensionBuilder)BlobSpec.defaultInstance.u();
        if (!extensionBuilder.b.o()) {
            extensionBuilder.r();
        }
        final BlobSpec blobSpec = (BlobSpec)extensionBuilder.b;
        blobSpec.flags |= 0x200;
        blobSpec.layerId = this.value;
        return extensionBuilder;
    }
}
