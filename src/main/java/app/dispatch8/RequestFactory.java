/*
 * Creates new builders for four request kinds (feature, route, stop and traffic); implementations
 * decide which fields or extensions are preset.
 */
package app.dispatch8;

import app.messages4.ConfigBuilder;
import app.messages4.ExtensionBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.WaypointListBuilder;

public interface RequestFactory
{
    ConfigBuilder newFeatureRequest();
    
    RouteOptionsBuilder newRouteRequest();
    
    WaypointListBuilder newStopRequest();
    
    ExtensionBuilder newTrafficRequest();
}
