/*
 * Converts between the map's CameraState and the CameraPosition used by the renderer, creates the
 * map view and renderer objects, and extracts place details from a tile request. Both getMapState
 * and createMapRenderer lock on Condition2.class, so initialization and reads of its shared
 * component fields never interleave between threads. createMapRenderer first tries, when the
 * nav-only flag is on, to build a renderer through reflection on the shared root component's
 * builder. If that yields nothing, it falls back to wrapping a RendererRequest.
 * extractPlaceInfoResult turns a place-feature extension plus a map point into a PlaceInfo, or
 * returns null when the feature is absent or incomplete.
 */
package maps.render2;

import android.content.Context;

import app.ads.AdsBadgeLifecycle;
import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import app.catalog.ItemConfig;
import app.catalog.ItemOptionsBuilder;
import app.delegate.MiscUtils;
import app.dispatch6.DispatchHolder;
import app.map2.MapLayerSource;
import app.map3.Entry;
import app.map3.LocationListener2;
import app.map3.MapUtils;
import app.map3.MapViewImpl;
import app.map3.ServiceProvider;
import app.map3.ThemedResources;
import app.messages4.DescriptorRegistry;
import app.messages4.PlaceExtensions;
import app.messages4.PlaceFeature;
import app.navigation.bridge.NavBridge;
import app.navigation6.NavSignal;
import app.render.MapPickerController;
import app.render.TileRequestKey;
import app.tasks.TaskRunner;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import flags.InitNavOnlyFlags;
import frames.FrameClock;
import gestures.GestureEventSource;
import logging.Distance2;
import mapcontext.MapContext;
import mapmodel.CameraState;
import model.LatLng;
import mapmodel.PlaceInfo;
import maps.camera.CameraConfig;
import navcomponents.NavRootComponent;
import navcomponents.RendererRequest;
import places.PlaceGeometry;
import places.PlaceGeometryBuilder;
import registry.RegistryOwner;
import tiles.TileRenderer;

public class MapComponentFactory {
  public static final MapComponentFactory INSTANCE = new MapComponentFactory();
  public static final MapComponentFactory SECOND_INSTANCE = new MapComponentFactory();

  public static LatLng toLatLng(h0_2 point) {
    return new LatLng(point.a, point.b);
  }

  /**
   * Copies center, zoom, tilt and bearing into a new CameraPosition and sets both trailing float
   * arguments to 0.
   */
  public static CameraPosition toCameraUpdate(CameraState cameraState, NormalizedPoint
      normalizedPoint) {
    LatLng center = cameraState.center;
    h0_2 target = new h0_2(center.lat, center.lng);
    n0_2.C(target.a, target.b);
    // A null anchor falls back to NormalizedPoint.ORIGIN, so callers may pass null.
    NormalizedPoint anchor = normalizedPoint == null ? NormalizedPoint.ORIGIN : normalizedPoint;
    return new CameraPosition(target, cameraState.zoom, cameraState.tilt, cameraState.bearing,
        anchor, 0.0f, 0.0f);
  }

  /**
   * Only target, zoom, tilt and bearing carry back into the CameraState, so the anchor and the two
   * trailing floats from toCameraUpdate are lost on a round trip.
   */
  public static CameraState toCameraPosition(CameraPosition cameraPosition) {
    return new CameraState(toLatLng(cameraPosition.targetPoint), cameraPosition.zoom,
        cameraPosition.tilt, cameraPosition.bearing);
  }

  public boolean isEnabled() {
    return false;
  }

  public LocationListener2 createMapView(Context context, MapContext mapContext,
      RegistryOwner registryOwner, NavBridge navBridge, CameraConfig cameraConfig,
      float scaleFactor) {
    return new MapViewImpl(context, mapContext, registryOwner, navBridge, cameraConfig,
        scaleFactor);
  }

  public Entry createRenderer(MapPickerController mapPickerController, ThemedResources
      themedResources, TaskRunner taskRunner, TileRenderer tileRenderer, NavBridge navBridge,
      MapLayerSource mapLayerSource, FrameClock frameClock) {
    return new ConfigFactory(mapPickerController, themedResources, taskRunner, tileRenderer);
  }

  /**
   * Runs ensureInitialized and reads mapComponent under the same lock, so a caller never sees the
   * field before initialization has finished.
   */
  public NavRootComponent getMapState(ThemedResources themedResources) {
    NavRootComponent navRootComponent;
    synchronized (Condition2.class) {
      Condition2.ensureInitialized(themedResources);
      navRootComponent = Condition2.mapComponent;
    }
    return navRootComponent;
  }

  /**
   * Every failure on the reflective path leaves built null and drops through to the default
   * renderer. The failures are a null navRootComponent, a null builder, a missing method or an
   * exception thrown inside an invoked method, since all of these end as null or as a
   * ReflectiveOperationException. The same fallback runs whenever the nav-only flag is off.
   */
  public ServiceProvider createMapRenderer(NavRootComponent navRootComponent, GestureEventSource
      gestureEventSource, String apiMapId, Integer backgroundColor, boolean darkModeOnStartup,
      boolean hardwareAccelerated, ThemedResources themedResources) {
    ServiceProvider serviceProvider = null;
    if (InitNavOnlyFlags.isInitNavOnlyEnabled()) {
      Object built = null;
      synchronized (Condition2.class) {
        try {
          if (Condition2.navRootComponent == null) {
            Distance2.log(4, "MapGlobalStatePhoenix: navRootComponent is null");
          } else {
            Object builder =
                Condition2.navRootComponent.getClass().getMethod(
                "getMapRendererComponentBuilder").invoke(Condition2.navRootComponent);
            if (builder == null) {
              Distance2.log(4,
                  "MapGlobalStatePhoenix: Error getting " + "MapRendererComponentBuilder");
            } else {
              Condition2.injectField(builder,
                  gestureEventSource, "gestureViewEventGenerator");
              Condition2.injectField(builder,
                  themedResources, "contextManager");
              // Each setter is looked up by its exact name and parameter type. Boolean.TYPE
              // matches a primitive boolean parameter, and invoke unboxes the Boolean passed to
              // it.
              builder.getClass().getMethod("apiMapId", String.class).invoke(builder,
                  apiMapId);
              builder.getClass().getMethod("backgroundColor", Integer.class).invoke(builder,
                  backgroundColor);
              builder.getClass().getMethod("isDarkModeEnabledOnStartup", Boolean.TYPE)
                  .invoke(builder, Boolean.valueOf(darkModeOnStartup));
              builder.getClass().getMethod("isHardwareAccelerated", Boolean.TYPE)
                  .invoke(builder, Boolean.valueOf(hardwareAccelerated));
              builder.getClass().getMethod("mapStartupEventListener",
                  AdsBadgeLifecycle.class).invoke(builder, GlyphRasterizer.INSTANCE);
              built = builder.getClass().getMethod("build").invoke(builder);
            }
          }
        } catch (ReflectiveOperationException e) {
          Distance2.error("Failed to create NavSDK MapRendererComponent.");
        }
      }
      serviceProvider = (ServiceProvider) built;
    }
    // Falls back to the default renderer when the nav-only component could not be built.
    if (serviceProvider == null) {
      DispatchHolder dispatchHolder =
          (DispatchHolder) navRootComponent.getRootComponent().holder;
      return new ResourceRef(new RendererRequest(navRootComponent,
          new NavSignal(19, gestureEventSource), apiMapId, backgroundColor, darkModeOnStartup,
          hardwareAccelerated));
    }
    return serviceProvider;
  }

  /**
   * Returns null in three cases: the request lacks the place-feature extension, the stored feature
   * equals the default instance, or either flag 0x10 or 0x20 is clear. For example, bits 0x30
   * continue, while 0x10 alone returns null. Otherwise the feature's descriptor and size go into a
   * PlaceGeometry, which is wrapped in an ItemConfig and encoded as the place id.
   */
  public static PlaceInfo extractPlaceInfoResult(TileRequestKey key, n0_2 point) {
    y_2 request = key.request;
    MiscUtils.checkNotNull(request);
    a0_2 extension = DescriptorRegistry.placeFeatureExtension;
    request.e(extension);
    q extensions = request.z;
    z fieldDescriptor = extension.d;
    if (!extensions.i(fieldDescriptor)) {
      return null;
    }
    request.e(extension);
    Object stored = request.z.a.get(fieldDescriptor);
    // A missing stored value falls back to extension.b, and anything else is converted with
    // extension.a before the cast.
    PlaceFeature feature =
        (PlaceFeature) (stored == null ? extension.b : extension.a(stored));
    if (feature.equals(PlaceExtensions.placeFeature.b)) {
      return null;
    }
    int bits = feature.bits;
    if ((bits & 0x10) == 0 || (bits & 0x20) == 0) {
      return null;
    }
    ItemOptionsBuilder itemBuilder = (ItemOptionsBuilder) ItemConfig.defaultInstance.u();
    v_2 geometryBuilder = (PlaceGeometryBuilder) PlaceGeometry.defaultInstance.u();
    long descriptor = feature.descriptor;
    // The same o()/r() check precedes each write to the builder's b message, so every field
    // assignment runs against the object that the check leaves in b.
    if (!geometryBuilder.b.o()) {
      geometryBuilder.r();
    }
    PlaceGeometry geometry = (PlaceGeometry) geometryBuilder.b;
    geometry.bits |= 1;
    geometry.descriptor = descriptor;
    long size = feature.size;
    if (!geometryBuilder.b.o()) {
      geometryBuilder.r();
    }
    PlaceGeometry sizedGeometry = (PlaceGeometry) geometryBuilder.b;
    sizedGeometry.bits |= 2;
    sizedGeometry.size = size;
    // After both writes, the geometry's bits include 0x1 for descriptor and 0x2 for size.
    PlaceGeometry build = (PlaceGeometry) geometryBuilder.u();
    if (!itemBuilder.b.o()) {
      itemBuilder.r();
    }
    ItemConfig itemConfig = (ItemConfig) itemBuilder.b;
    itemConfig.config = build;
    itemConfig.bits |= 1;
    String encodePlaceId = MapUtils.encodePlaceId((ItemConfig) itemBuilder.u());
    String docId = feature.docId;
    // The position comes from the point argument rather than from the feature, so the result
    // carries the caller's location.
    h0_2 location = point.r();
    LatLng latLng = new LatLng(location.a, location.b);
    return new PlaceInfo(latLng, encodePlaceId, docId);
  }
}
