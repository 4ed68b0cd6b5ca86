/*
 * Handles route updates by calling getClass on the map controller's renderer factory state when
 * that state exists; the snapshot itself is not used.
 */
package app.mapview;

import app.guidance.RouteListener;

import app.route.RouteSnapshot;

public final class FrameListener implements RouteListener {
   public final MapController mapController;

   public FrameListener(MapController mapController) {
      this.mapController = mapController;
   }

   @Override public final void onRouteUpdate(RouteSnapshot snapshot) {
      MyLocationRendererFactory factory = this.mapController.rendererFactory;
      if (factory.rendererState != null) {
         factory.rendererState.getClass();
      }
   }
}
