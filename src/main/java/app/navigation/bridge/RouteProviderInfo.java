package app.navigation.bridge;

import android.content.ComponentName;

import java.util.ArrayList;

/** Stores the information describing a media route provider. */
public final class RouteProviderInfo {
  /** The route provider this information belongs to. */
  public final BaseRouteProvider service;

  /** The media route provider's descriptor. */
  public ProviderDescriptor provider;

  /** The routes belonging to the media route provider. */
  public final ArrayList routes = new ArrayList<>();

  public final NavigationBridge componentInfo;

  public RouteProviderInfo(BaseRouteProvider baseRouteProvider) {
    this.service = baseRouteProvider;
    this.componentInfo = baseRouteProvider.component;
  }

  /** Looks up the route with the specified id. Returns null if there is none. */
  public final RouteRecord findRouteById(String str) {
    ArrayList arrayList = this.routes;
    int numRoutes = arrayList.size();
    for (int routeIndex = 0; routeIndex < numRoutes; routeIndex++)
      if (((RouteRecord) arrayList.get(routeIndex)).id.equals(str))
        return (RouteRecord) arrayList.get(routeIndex);
    return null;
  }

  /**
   * Assumes componentInfo.target holds a ComponentName. Only its package name is printed.
   */
  public final String toString() {
    return "MediaRouter.RouteProviderInfo{ packageName="
        + ((ComponentName) this.componentInfo.target).getPackageName()
        + " }";
  }
}
