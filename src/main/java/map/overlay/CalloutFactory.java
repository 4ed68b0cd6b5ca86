/*
 * Builds map overlay layers and callout messages for a renderer that runs in either vector or
 * raster mode, which isVectorMode decides afresh on each call. Layer requests first get a pair of
 * suppliers, either a LayerEntry from loadEntry or a LayerSources from the colour cache, with only
 * the current mode's half set. They then go through createSupplier, which wraps a LayerSupplier of
 * the matching kind, and callers get back LogTag or LayerToggle handles holding that supplier. The
 * two callout builders fill a FeatureAdapter's descriptor with images, text and fixed settings and
 * return the adapter's value. Both caches are read and written only under this object's lock.
 */
package map.overlay;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Trace;

import beyondHal2000.hanyan.R;

import com.google.android.libraries.geo.mapcore.renderer.cc_2;
import com.google.android.libraries.geo.mapcore.renderer.g_2;
import com.google.android.libraries.geo.mapcore.renderer.k_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;

import account.AccountTracker_AndroidAuth;
import app.ads.AdsBadgeListener;
import app.core3.Endpoint;
import app.core3.Preconditions;
import app.listener.PickResult;
import app.map5.CameraOptions;
import app.map5.MapOverlay;
import app.map5.OverlayFactory;
import app.messages4.CalloutConfig;
import app.messages4.ConfigBuilder;
import app.messages4.LargeMessage;
import app.messages4.ListBuilder2;
import app.messages4.NavigationSession;
import app.messages4.NavigationSessionBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.RouteRequestBuilder2;
import app.messages4.RouteSettingsBuilder;
import app.messages4.RouteStep2;
import app.messages4.RouteStepBuilder;
import app.messages4.Settings2;
import app.messages4.TimestampMessage;
import app.messages4.WaypointList;
import app.messages4.WaypointListBuilder;
import app.plugin.ServiceHolder;
import app.proto11.EnvelopeBuilder;
import app.proto11.ExtensionDescriptors;
import app.proto11.NavigationStepProto;
import app.proto3.FeatureToggle;
import collect.IntMap;
import config.suppliers.LazyHandleProvider;
import factories.IndexedSupplier;
import logging.NativeLoader;
import map.adapter.ClientImageFactory;
import map.adapter.FeatureAdapter;
import map.adapter.ImageFactory;
import map.adapter.ImageSource;
import map.render.CameraController;
import map.render.RenderContext;
import map.tiles.TileRenderer;
import map.vector.Layer;
import presets.PresetSupplier;
import tracing.TraceSection;
import tracing.Tracer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;

public final class CalloutFactory {

  public final Resources resources;
  public final TileRenderer renderEngine;
  public final PickResult logger;
  public final AdsBadgeListener mapSession;
  /**
   * Its handle must be a FeatureToggle, since isReady casts it and reads its enabled flag.
   */
  public final LazyHandleProvider featureFlags;
  /**
   * Maps a cacheKey to the LayerEntry that loadEntry built for it; loadEntry only adds to it, so a
   * key keeps the supplier mode it was first built in.
   */
  public final IntMap entries = new IntMap();
  /**
   * Maps a Mode made from a resolved colour and the opacity flag to the LayerSources that
   * createColoredLayer built for it.
   */
  public final HashMap cache = new HashMap();
  public final ServiceHolder vectorPipeline;
  public final ServiceHolder rasterPipeline;
  /**
   * May be null; isVectorMode then answers false, so every layer is built in raster mode.
   */
  public final OverlayFactory builder;

  static {
    NativeLoader.load("com.google.android.libraries.navigation.internal.ey.ap");
  }

  /**
   * The raster pipeline pairs a ClientImageFactory over the renderer's context with the resources,
   * and the vector pipeline pairs the shared DEFAULT_FACTORY with them. mapSession, logger and
   * builder are stored as given and may be null, which isReady and isVectorMode allow for.
   */
  public CalloutFactory(Resources resources, TileRenderer renderEngine, LazyHandleProvider featureFlags, AdsBadgeListener mapSession, PickResult logger, OverlayFactory builder) {
    new EnumMap(ConfigFactory.class);
    this.resources = resources;
    this.renderEngine = renderEngine;
    RenderContext renderContext = renderEngine.renderContext;
    ClientImageFactory factory = new ClientImageFactory(renderContext);
    this.rasterPipeline = new ServiceHolder(factory, resources);
    ImageSource defaultFactory = ImageFactory.DEFAULT_FACTORY;
    this.vectorPipeline = new ServiceHolder(defaultFactory, resources);
    this.mapSession = mapSession;
    this.logger = logger;
    this.featureFlags = featureFlags;
    this.builder = builder;
  }

  /**
   * Fills the adapter's descriptor as a RouteRequest2 and returns listener.getValue(). The origin
   * is a WaypointList around the icon with one CalloutConfig child carrying the background and the
   * text label, followed by a fixed priority, settings, width and a routeIdExt extension. The icon
   * is sized from both iconSize and bgSize. Every write to a builder's b sits behind the same if
   * (!b.o()) r() guard, and added fields keep that order.
   */
  public static Object buildMarkerProto(FeatureAdapter listener, ServiceHolder factories, String text, int bgColor, int bgSize, int iconRes, int iconSize) {
    Object bg = factories.getOrCreateDrawable(bgColor, bgSize);
    Object icon = factories.getOrCreateIcon(iconRes, iconSize, bgSize);
    RouteOptionsBuilder builder = listener.getDescriptor();
    if (!builder.b.o()) {
      builder.r();
    }
    RouteRequest2 proto = (RouteRequest2) builder.b;
    // Each bitField0 bit goes with the field set beside it: 0x4000 with priority, 0x1 with origin,
    // 0x8 with options and 0x40 with width.
    proto.bitField0 |= 0x4000;
    proto.priority = 5;

    WaypointListBuilder parent = listener.createOptions(icon);
    ConfigBuilder child = listener.createRequest(bg);
    if (!child.b.o()) {
      child.r();
    }
    CalloutConfig inner = (CalloutConfig) child.b;
    inner.sequence |= 0x1;
    inner.label = text;

    parent.addWaypointBuilder(child);
    if (!builder.b.o()) {
      builder.r();
    }
    RouteRequest2 routeReq = (RouteRequest2) builder.b;
    routeReq.origin = (WaypointList) parent.u();
    routeReq.bitField0 |= 0x1;

    // The settings start from Settings2.defaultInstance and get version 7 with bit 0x2 in
    // pageIndex, and the result is stored in the request's options.
    Settings2 defaultSettings = Settings2.defaultInstance;
    RouteSettingsBuilder routeSettings = (RouteSettingsBuilder) defaultSettings.u();
    if (!routeSettings.b.o()) {
      routeSettings.r();
    }
    Settings2 settingsProto = (Settings2) routeSettings.b;
    settingsProto.version = 7;
    settingsProto.pageIndex |= 0x2;
    if (!builder.b.o()) {
      builder.r();
    }
    RouteRequest2 proto2 = (RouteRequest2) builder.b;
    proto2.options = (Settings2) routeSettings.u();
    proto2.bitField0 |= 0x8;

    if (!builder.b.o()) {
      builder.r();
    }
    RouteRequest2 proto3 = (RouteRequest2) builder.b;
    proto3.width = 3;
    proto3.bitField0 |= 0x40;

    // Attaches a NavigationStepProto, started from its default instance and changed only by
    // setH(), to the descriptor under ExtensionDescriptors.routeIdExt through builder.g.
    a0_2 nav = ExtensionDescriptors.routeIdExt;
    NavigationStepProto ext = NavigationStepProto.DEFAULT_INSTANCE;
    EnvelopeBuilder navStep = (EnvelopeBuilder) ext.u();
    if (!navStep.b.o()) {
      navStep.r();
    }
    NavigationStepProto inner2 = (NavigationStepProto) navStep.b;
    inner2.setH();
    NavigationStepProto stepProto = (NavigationStepProto) navStep.u();
    builder.g(nav, stepProto);
    return listener.getValue();
  }

  /**
   * Returns the cached LayerEntry for cacheKey, or builds one from a k_2 over the resources and
   * that key. The method's lock makes check, build and store one step, so concurrent callers with
   * the same key share one entry. A new entry takes config.a as its zoom and gets only the current
   * mode's supplier: IndexedSupplier(21, source) for vector or AccountTracker_AndroidAuth(11,
   * this, source) for raster, with the other left null.
   */
  public final synchronized LayerEntry loadEntry(int cacheKey) {
    IntMap map = entries;
    LayerEntry existing = (LayerEntry) map.get(cacheKey);
    if (existing != null) {
      return existing;
    }

    Resources res = resources;
    k_2 source = new k_2(res, cacheKey);
    g_2 config = source.b();

    LayerEntry created;
    if (isVectorMode()) {
      int outer = config.a;
      Endpoint vectorSupplier = Preconditions.wrap(new IndexedSupplier(21, source));
      created = new LayerEntry(outer, null, vectorSupplier);
    } else {
      int outer = config.a;
      Endpoint rasterSupplier = Preconditions.wrap(new AccountTracker_AndroidAuth(11, this, source));
      created = new LayerEntry(outer, rasterSupplier, null);
    }

    // Once stored, the entry keeps the supplier of the mode it was built in, even if isVectorMode
    // later answers differently.
    map.store(cacheKey, created);
    return created;
  }

  /**
   * Builds a callout like buildMarkerProto, but with a two-child origin list. The first child is
   * the signalLevel1 bitmap centred over the signalLevel2 bitmap, and the second is the background
   * labelled with a space and the GPS-lost string. Both signal resources must be BitmapDrawables,
   * and factories must hold Resources in secondary, an ImageFactory in primary and an ArrayList in
   * extra, or the casts throw ClassCastException.
   */
  public final Object buildGpsLostCallout(FeatureAdapter listener, ServiceHolder factories, int bgColor, int bgSize, int iconRes, int iconSize, int signalLevel1, int signalLevel2) {
    Resources drawables = (Resources) factories.secondary;
    BitmapDrawable bmpDrawable1 = (BitmapDrawable) drawables.getDrawable(signalLevel1);
    BitmapDrawable bmpDrawable2 = (BitmapDrawable) drawables.getDrawable(signalLevel2);

    Bitmap bitmap1 = bmpDrawable1.getBitmap();
    Bitmap bitmap2 = bmpDrawable2.getBitmap();
    int w1 = bitmap1.getWidth();
    int h1 = bitmap1.getHeight();
    int w2 = bitmap2.getWidth();
    int h2 = bitmap2.getHeight();
    // These are the offsets that centre bitmap1 inside bitmap2. For a 40x40 bitmap2 and a 20x10
    // bitmap1, x = 20 - 10 = 10 and y = 20 - 5 = 15; a larger bitmap1 gives negative offsets and
    // the canvas clips it.
    double dw2 = w2;
    double dw1 = w1;

    dw2 = dw2 * 0.5;
    dw1 = dw1 * 0.5;
    double dh2 = h2;
    double dh1 = h1;

    dw2 = dw2 - dw1;
    dh2 = dh2 * 0.5 - dh1 * 0.5;

    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    // Copying with isMutable true gives a bitmap a Canvas can draw into; if copy returns null, the
    // unmerged signalLevel2 bitmap is used as is.
    Bitmap merged = bitmap2.copy(config, true);

    // Draw the first bitmap centred over a mutable copy of the second.
    if (merged != null) {
      Canvas canvas = new Canvas(merged);
      canvas.drawBitmap(bitmap1, (float) dw2, (float) dh2, null);
      bitmap2 = merged;
    }

    ImageFactory imageFactory = (ImageFactory) factories.primary;
    ArrayList list = (ArrayList) factories.extra;
    // The merged image is appended to factories.extra on every call, so that list grows by one for
    // each GPS-lost callout built.
    Object mergedImage = imageFactory.fromBitmap(bitmap2);
    list.add(mergedImage);

    Object outerImage = factories.getOrCreateDrawable(bgColor, bgSize);
    Object innerImage = factories.getOrCreateIcon(iconRes, iconSize, bgSize);

    RouteOptionsBuilder builder = listener.getDescriptor();
    if (!builder.b.o()) {
      builder.r();
    }
    RouteRequest2 proto1 = (RouteRequest2) builder.b;
    proto1.bitField0 |= 0x4000;
    proto1.priority = 5;

    WaypointListBuilder outerList = listener.createOptions(innerImage);

    ConfigBuilder mergedChild = listener.createRequest(mergedImage);
    outerList.addWaypointBuilder(mergedChild);

    ConfigBuilder labelChild = listener.createRequest(outerImage);
    Resources res = resources;
    // The label becomes a single space followed by the localized GPS-lost text.
    String strRes = String.valueOf(res.getString(R.string.GPS_SIGNAL_LOST_CALLOUT_TEXT));

    if (!labelChild.b.o()) {
      labelChild.r();
    }
    strRes = " ".concat(strRes);
    CalloutConfig proto2 = (CalloutConfig) labelChild.b;
    proto2.sequence |= 0x1;
    proto2.label = strRes;

    outerList.addWaypointBuilder(labelChild);

    // From here on, origin, settings, width and extension are filled exactly as in
    // buildMarkerProto, so the two callouts differ only in their origin lists.
    if (!builder.b.o()) {
      builder.r();
    }
    RouteRequest2 proto3 = (RouteRequest2) builder.b;
    proto3.origin = (WaypointList) outerList.u();
    proto3.bitField0 |= 0x1;

    Settings2 defaultSettings = Settings2.defaultInstance;
    RouteSettingsBuilder settingsBuilder = (RouteSettingsBuilder) defaultSettings.u();
    if (!settingsBuilder.b.o()) {
      settingsBuilder.r();
    }
    Settings2 set1 = (Settings2) settingsBuilder.b;
    set1.version = 7;
    set1.pageIndex |= 0x2;

    if (!builder.b.o()) {
      builder.r();
    }
    RouteRequest2 proto4 = (RouteRequest2) builder.b;
    proto4.options = (Settings2) settingsBuilder.u();
    proto4.bitField0 |= 0x8;

    if (!builder.b.o()) {
      builder.r();
    }
    RouteRequest2 proto5 = (RouteRequest2) builder.b;
    proto5.width = 3;
    proto5.bitField0 |= 0x40;

    a0_2 nav = ExtensionDescriptors.routeIdExt;
    NavigationStepProto dorbeMex = NavigationStepProto.DEFAULT_INSTANCE;
    EnvelopeBuilder envBuilder = (EnvelopeBuilder) dorbeMex.u();
    if (!envBuilder.b.o()) {
      envBuilder.r();
    }
    NavigationStepProto navInner = (NavigationStepProto) envBuilder.b;
    navInner.setH();

    NavigationStepProto rid = (NavigationStepProto) envBuilder.u();
    builder.g(nav, rid);

    return listener.getValue();
  }

  /**
   * Loads the entry for innerResId and hands its mode's product to the tag's overlay: a vector
   * Layer goes through addLayer, and a raster CameraController goes through setStyle. The tag's
   * zoom and ready are set only after the supplier's get() returns. The current mode's supplier
   * must be non-null, which holds only if isVectorMode answers as it did when the entry was built;
   * otherwise getClass() throws NullPointerException.
   */
  public final void updateImage(LogTag tag, int innerResId) {
    // The trace section is closed on both the normal path and the throwing path. On failure, an
    // error from ending the section is added as suppressed, so the original throwable is the one
    // rethrown.
    TraceSection trace = Tracer.begin("updateImageEntity");
    try {
      LayerEntry entry = loadEntry(innerResId);
      int finalZoom = entry.zoom;
      if (isVectorMode()) {
        Endpoint inner = entry.vectorSupplier;
        inner.getClass();

        Layer vectorLayer = (Layer) inner.get();
        tag.zoom = finalZoom;
        tag.ready = true;

        MapOverlay overlay = (MapOverlay)tag.overlay.get();
        overlay.addLayer(vectorLayer);
      } else {
        Endpoint outer = entry.rasterSupplier;
        outer.getClass();

        CameraController controller = (CameraController) outer.get();
        tag.zoom = finalZoom;
        tag.ready = true;

        MapOverlay mapOverlay = (MapOverlay)tag.overlay.get();
        mapOverlay.setStyle(controller);
      }
    } catch (Throwable t) {
      if (trace != null) {
        try {
          Trace.endSection();
        } catch (Throwable t2) {
          t.addSuppressed(t2);
        }
      }
      throw t;
    }
    if (trace != null) {
      Trace.endSection();
    }
  }

  /**
   * Returns true only when the FeatureToggle is enabled and both mapSession and logger are
   * non-null; the flag handle is read first, before either null check.
   */
  public final boolean isReady() {
    return ((FeatureToggle)featureFlags.getHandle()).enabled && mapSession != null && logger != null;
  }

  /**
   * Returns a LogTag whose zoom is fixed at 1. The source is PresetSupplier(16) in vector mode or
   * IndexedSupplier(22, this) in raster mode, and createSupplier gets maxZoom 8, isBelow true,
   * isOpaque false and zIndex zoom - 1; zoom 12, for example, gives 11.
   */
  public final LogTag createTextLayer(int zoom, String code) {
    CameraOptions advanced = new CameraOptions(null, null, null, 2, 1.0f, null, null);
    LayerSources bundle;

    if (isVectorMode()) {
      Endpoint vectorSrc = Preconditions.wrap(new PresetSupplier(16));
      bundle = new LayerSources(null, vectorSrc);
    } else {
      Endpoint rasterSrc = Preconditions.wrap(new IndexedSupplier(22, this));
      bundle = new LayerSources(rasterSrc, null);
    }

    int nextZoom = zoom - 1;
    Endpoint text = createSupplier(8, true, bundle, false, nextZoom, advanced);
    return new LogTag(code, 1, text);
  }

  /**
   * Wraps the entry's supplier for the current mode in a LayerSources, then calls createSupplier
   * with maxZoom 4, isBelow true, isOpaque false, zIndex zoom - 1 and no camera options. If that
   * supplier is null, getClass() throws NullPointerException.
   */
  public final Endpoint createLayerSource(LayerEntry entry, int zoom) {
    LayerSources src;
    if (isVectorMode()) {
      Endpoint vectorSrc = entry.vectorSupplier;
      vectorSrc.getClass();
      src = new LayerSources(null, vectorSrc);
    } else {
      Endpoint rasterSrc = entry.rasterSupplier;
      rasterSrc.getClass();
      src = new LayerSources(rasterSrc, null);
    }

    int nextZoom = zoom - 1;
    Endpoint finalSrc = createSupplier(4, true, src, false, nextZoom, null);
    return finalSrc;
  }

  /**
   * The LogTag takes its zoom from the cached entry, while the zoom argument only sets the
   * supplier's priority, as zoom - 1.
   */
  public final LogTag createLayer(int cacheKey, int zoom, String label) {
    LayerEntry entry = loadEntry(cacheKey);
    int entryZoom = entry.zoom;
    Endpoint supplier = createLayerSource(entry, zoom);
    return new LogTag(label, entryZoom, supplier);
  }

  /**
   * The argument order picks the LayerSupplier constructor and so its kind: vector mode uses the
   * overload that gives kind 1, raster mode the one that gives kind 0. In both, maxZoom becomes
   * the supplier's zoom, isBelow its labelsEnabled, isOpaque its reversed and zIndex its priority.
   */
  public final Endpoint createSupplier(int maxZoom, boolean isBelow, LayerSources source, boolean isOpaque, int zIndex, CameraOptions listener) {
    if (isVectorMode()) {
      LayerSupplier supplier = new LayerSupplier(this, maxZoom, isBelow, isOpaque, zIndex, source, listener);
      return Preconditions.wrap(supplier);
    }

    LayerSupplier supplier = new LayerSupplier(this, maxZoom, isBelow, source, isOpaque, zIndex, listener);
    return Preconditions.wrap(supplier);
  }

  /**
   * Vector mode needs a non-null builder, which kind 1 suppliers use to create overlays, a
   * non-null mapSession, and a true vectorEnabled from the tracker. The answer is read anew on
   * each call and never stored.
   */
  public final boolean isVectorMode() {
    OverlayFactory bMap = builder;
    if (bMap != null) {
      AdsBadgeListener mSession = mapSession;
      if (mSession != null) {
        boolean vector = (Boolean) mSession.getTracker().vectorEnabled.get();
        if (vector) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns a LayerToggle for a colour overlay. The LayerSources for a colour and opacity pair is
   * built once under the lock and reused from cache afterwards. Each call still creates a new
   * supplier through createSupplier with maxZoom 100, isBelow false, the given isOpaque and zIndex
   * zoom - 1.
   */
  public final LayerToggle createColoredLayer(int colorRes, int zoom, boolean isOpaque) {
    cc_2 animator = cc_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS;
    LayerSources source;
    Resources resources = this.resources;
    int rawColor = resources.getColor(colorRes);
    // The key holds the resolved colour and isOpaque but not the mode, so a cached LayerSources
    // keeps only the supplier of the mode it was built in.
    Mode cacheKey = new Mode(rawColor, isOpaque);
    synchronized (this) {
      HashMap target = cache;
      boolean has = target.containsKey(cacheKey);
      if (!has) {
        // reference is the colour with alpha forced to 255, so 0x80FF0000 becomes 0xFFFF0000. It
        // goes into the route step's distance, while the LargeMessage's color keeps the original
        // alpha.
        int alpha = 255;
        int red = Color.red(rawColor);
        int green = Color.green(rawColor);
        int blue = Color.blue(rawColor);
        int reference = Color.argb(alpha, red, green, blue);

        TimestampMessage defaultMessage = TimestampMessage.DEFAULT_INSTANCE;
        ListBuilder2 metaList = (ListBuilder2) defaultMessage.u();
        NavigationSession defaultLeaf = NavigationSession.defaultInstance;
        NavigationSessionBuilder leafBuilder = (NavigationSessionBuilder) defaultLeaf.u();
        if (!leafBuilder.b.o()) {
          leafBuilder.r();
        }
        NavigationSession session = (NavigationSession) leafBuilder.b;
        session.flags |= 0x1;
        session.sessionId = 0;

        LargeMessage defaultEmbedded = LargeMessage.defaultInstance;
        RouteRequestBuilder2 overlayBuilder = (RouteRequestBuilder2) defaultEmbedded.u();

        // renderLayer takes the value that c() returns on
        // CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS.
        int flag = animator.c();
        if (!overlayBuilder.b.o()) {
          overlayBuilder.r();
        }
        LargeMessage largeMsg = (LargeMessage) overlayBuilder.b;
        largeMsg.presentFields |= 0x4;
        largeMsg.renderLayer = flag;

        if (!overlayBuilder.b.o()) {
          overlayBuilder.r();
        }
        LargeMessage largeMsg2 = (LargeMessage) overlayBuilder.b;
        largeMsg2.presentFields |= 0x2;
        largeMsg2.color = rawColor;

        if (!overlayBuilder.b.o()) {
          overlayBuilder.r();
        }
        LargeMessage bitField = (LargeMessage) overlayBuilder.b;
        bitField.presentFields |= 0x10;
        bitField.opaque = isOpaque;

        // transparent always gets the inverse of isOpaque, so exactly one of opaque and
        // transparent is true.
        boolean opaque = !isOpaque;
        if (!overlayBuilder.b.o()) {
          overlayBuilder.r();
        }
        LargeMessage largeMsg3 = (LargeMessage) overlayBuilder.b;
        largeMsg3.presentFields |= 0x8;
        largeMsg3.transparent = opaque;

        RouteStep2 defaultRoute = RouteStep2.defaultInstance;
        RouteStepBuilder routeBuilder = (RouteStepBuilder) defaultRoute.u();
        if (!routeBuilder.b.o()) {
          routeBuilder.r();
        }
        RouteStep2 galnoRel = (RouteStep2) routeBuilder.b;
        galnoRel.flags |= 0x1;
        galnoRel.distance = reference;

        if (!routeBuilder.b.o()) {
          routeBuilder.r();
        }
        RouteStep2 galnoRel2 = (RouteStep2) routeBuilder.b;
        galnoRel2.flags |= 0x8;
        galnoRel2.instruction = 1;

        // The step is added before the session's route is taken from this builder, and the session
        // is added to the list last. The result is one session holding one route with one step.
        overlayBuilder.addItem(routeBuilder);

        if (!leafBuilder.b.o()) {
          leafBuilder.r();
        }
        LargeMessage outerBuilder = (LargeMessage) overlayBuilder.u();
        NavigationSession navSession = (NavigationSession) leafBuilder.b;
        navSession.route = outerBuilder;
        navSession.flags |= 0x2;

        metaList.addItem(leafBuilder);
        TimestampMessage proto = (TimestampMessage) metaList.u();

        // As in loadEntry, only the current mode's supplier is built: IndexedSupplier(23, proto)
        // for vector or AccountTracker_AndroidAuth(12, this, proto) for raster.
        if (isVectorMode()) {
          Endpoint vectorSrc = Preconditions.wrap(new IndexedSupplier(23, proto));
          source = new LayerSources(null, vectorSrc);
        } else {
          Endpoint rasterSrc = Preconditions.wrap(new AccountTracker_AndroidAuth(12, this, proto));
          source = new LayerSources(rasterSrc, null);
        }
        target.put(cacheKey, source);
      } else {
        Object cached = target.get(cacheKey);
        source = (LayerSources) cached;
      }
    }

    // Only the cache access is locked; the supplier and toggle below are created outside the lock.
    int nextZoom = zoom - 1;
    CameraOptions advanced = new CameraOptions(null, null, null, 2, 100.0f, null, null);
    Endpoint polySource = createSupplier(100, false, source, isOpaque, nextZoom, advanced);
    return new LayerToggle(polySource);
  }
}
