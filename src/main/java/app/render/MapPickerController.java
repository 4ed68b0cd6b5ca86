/*
 * Implements MapController by routing touch picks into the current pick session's event queue and
 * by returning the render components supplied at construction. The theme, lookup, listener and
 * visible-layer setters write fields of the shared PickerState while holding its monitor. The
 * marker and overlay layer getters build a fresh MapViewController on each call from the surface
 * held by the FlagWrapper.
 */
package app.render;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.channel.TaggedHolder;
import app.core3.IntValue;
import app.support.AppHelper;
import geo.gesture.PickDispatcher;
import logging.NativeLoader;
import map.render.CameraAnimator;
import map.render.MapController;
import map.render.MapEngine;
import map.render.PathRenderer;
import map.render.RenderContext;
import map.render.TileLayerFactory;
import map.render.TouchType;
import maps.render2.ThemeSource;
import maps.render.MapViewController;
import tiles.TileRenderer;

/**
 * Forwards map picks to the current pick session and exposes the map's render components.
 */
public final class MapPickerController implements MapController {

  public static final NativeLoader TAG =
      NativeLoader.of("com.google.android.libraries.navigation.internal.qz.ca");

  public final PickerState host;
  public final dk_2 renderer;
  public final RenderableManager config;
  public final FlagWrapper owner;
  public final RenderEnvironment camera;
  public final Session2 renderSession;
  public final Viewport layers;
  public TileRenderer pending = null;
  public volatile boolean active = false;
  public final ArrayList listeners = new ArrayList();

  public MapPickerController(FlagWrapper surface,
                             dk_2 renderer2,
                             PickerState host,
                             RenderableManager config,
                             RenderEnvironment camera,
                             Session2 renderSession,
                             Viewport layers,
                             AppHelper looper) {
    this.renderer = renderer2;
    this.host = host;
    this.config = config;
    this.camera = camera;
    this.renderSession = renderSession;
    this.layers = layers;
    this.owner = surface;
  }

  @Override
  public final void handleInput(TouchType touchType, n0_2 point) {
    // renderer.c() supplies the pick session. When it returns null, the input is dropped and only
    // a warning is logged.
    PickSession pickSession = renderer.c();
    if (pickSession != null) {
      TouchType tap = TouchType.TAP;
      // Only TAP is forwarded as itself; every other touch type is queued as LONG_PRESS.
      if (touchType == tap) {
        PickEventQueue queue = pickSession.eventQueue;
        AtomicReference queueOwner = queue.owner;
        // Claim the queue for this session if nobody holds it yet
        while (!queueOwner.compareAndSet(null, pickSession) && queueOwner.get() == null) {}
        queue.addEvent(new LabelState(tap, point));
        return;
      }
      PickEventQueue queue = pickSession.eventQueue;
      AtomicReference queueOwner = queue.owner;
      while (!queueOwner.compareAndSet(null, pickSession) && queueOwner.get() == null) {}
      queue.addEvent(new LabelState(TouchType.LONG_PRESS, point));
      return;
    }
    app.maps.util.MapsUtils.logWarning(levels.LogLevel.DEFAULT, "GoogleMap.pick called with a null picker", '\u0416', TAG);
  }

  @Override
  public final TileLayerFactory getTileLayer() { return this.config; }

  @Override
  public final CameraAnimator getCameraAnimator() { return this.camera; }

  @Override
  public final MapEngine getRenderer() { return this.renderSession; }

  @Override
  public final RenderContext getViewport() { return this.layers; }

  public final void setThemeSource(ThemeSource themeSource) {
    synchronized (this.host) {
      this.host.themeSource = themeSource;
    }
  }

  public final void setLookup(PathRenderer lookup) {
    synchronized (this.host) {
      this.host.lookup = lookup;
    }
  }

  @Override
  public final PathRenderer getLabelManager() {
    return this.host.lookup;
  }

  @Override
  public final MapViewController getMarkerLayer() {
    // Each call returns a new MapViewController, so callers never share one instance.
    return new MapViewController(this.owner.get().surface);
  }

  @Override
  public final MapViewController getOverlayLayer() {
    // The only difference from getMarkerLayer is the extra 0 argument.
    return new MapViewController(this.owner.get().surface, 0);
  }

  @Override
  public final void setListener(PickDispatcher dispatcher) {
    synchronized (this.host) {
      // The dispatcher is wrapped in an IntValue before it is stored, and a later call replaces
      // the earlier one.
      this.host.dispatcher = new IntValue(dispatcher);
    }
  }

  @Override
  public final void setVisibleLayers(int[] ids) {
    synchronized (this.host) {
      this.host.ids = ids;
    }
  }

}
