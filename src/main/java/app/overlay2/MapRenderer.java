/*
 * Each updateFrame pass clears the shared surface and sets its layer again. It then gathers the
 * paths of the store's segments into a new Transform on the route placer and marks the renderer as
 * started. If the frame source has a camera, it updates tile geometry and the surface. It ends by
 * posting frameCallback to the scheduler. stop, which onPause calls, clears the surface and resets
 * started. forceRedraw pushes the current camera through the surface and renderer directly. Every
 * method that changes state is synchronized on this instance.
 */
package app.overlay2;

import app.navigation.bridge.DispatchTask;

import com.google.android.libraries.geo.mapcore.internal.model.av_2;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.bi_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.u_2;

import app.camera.MapCamera;

import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.f_2;

import java.util.ArrayList;
import java.util.Objects;

import app.render.RenderTaskQueue;

import app.animation.Defaults;
import app.animation.RenderEntity;
import app.animation.Transform;

import app.recorder.RecordPlugin;

/**
 * Renders the paths of a {@link RecordPlugin} onto an {@link OverlaySurface}.
 */
public final class MapRenderer extends AbstractRenderable {

  public final OverlaySurface surface;
  public final dk_2 frameSource;
  public final ZoomFocusFilter renderState;
  public final RenderTaskQueue scheduler;
  public final ae_2 renderOptions;
  public final RecordPlugin dataStore;

  /**
   * This is set to true at the end of each updateFrame pass and reset to false by stop.
   */
  public boolean started = false;

  public final DispatchTask frameCallback =
          new DispatchTask(26, this);

  public MapRenderer(
          av_2[] tiles,
          OverlaySurface surface,
          dk_2 frameRenderer,
          RenderTaskQueue scheduler,
          ae_2 renderOptions,
          boolean isTileResV2Enabled) {
    this.renderState = new ZoomFocusFilter();
    this.renderState.focusEnabled = false;
    this.surface = surface;
    this.frameSource = frameRenderer;
    this.scheduler = scheduler;
    this.renderOptions = renderOptions;
    // The store is built over the same surface and the given tiles. updateFrame later casts its
    // first entry to the route placer and its third entry to the segment array.
    this.dataStore = new RecordPlugin(this.surface, tiles);
    this.renderState.focusEnabled = isTileResV2Enabled;
  }

  @Override
  public final synchronized void updateFrame() {
    // Reset the surface and apply the layer.
    synchronized (surface) {
      // The clear, the visibility flag and the layer change run under the surface's lock, so other
      // code that locks the surface sees them as one step.
      surface.clear();
      surface.visible = true;
      surface.setLayer(renderOptions);
    }

    // Collect the path of every segmented path.
    ArrayList<c_2> trackCoordinates = new ArrayList<>();
    // This throws a ClassCastException if the store's third entry is not a SegmentedPath array.
    SegmentedPath[] segments = (SegmentedPath[]) dataStore.third;
    for (SegmentedPath segment : segments) {
      trackCoordinates.add(segment.path);
    }

    OverlaySurface routePlacer = (OverlaySurface) dataStore.first;
    {
      // This fails with a NullPointerException before the transform is replaced if the placer has
      // no drawable.
      Objects.requireNonNull(routePlacer.drawable);
      Defaults defaults =
              new Defaults(
                      routePlacer.routeKey, trackCoordinates);
      // The new transform is always stored under the placer's lock, but it reaches the drawable
      // only while the placer is active.
      synchronized (routePlacer.lock) {
        routePlacer.transform = new Transform(defaults);
        if (routePlacer.active) {
          routePlacer.drawable.transform = routePlacer.transform;
        }
      }
    }

    this.started = true;

    u_2 camera = frameSource.f();
    if (camera != null) {
      // When bi_2.a_4() is false, a new MapCamera built from the frame source's camera is used in
      // place of that camera.
      u_2 zoomCamera =
              bi_2.a_4() ? camera : new MapCamera((MapCamera) camera);
      ZoomFocusFilter suggestion = renderState;
      // Tile geometry is rebuilt only when the filter accepts the camera. The surface is updated
      // with the camera and focus target either way.
      if (suggestion.allowsTile((MapCamera) zoomCamera)) {
        dataStore.buildTileGeometry((MapCamera) zoomCamera, suggestion);
      }
      surface.update((MapCamera) zoomCamera, (f_2) suggestion.focusTarget);
    }
    // Both scheduler calls run even when the frame source returned no camera.
    scheduler.postImmediateTask(frameCallback);
    scheduler.stopRendering();
  }

  @Override
  public final void onResume() {
    scheduler.stopRendering();
  }

  @Override
  public final void onPause() {
    stop();
  }

  public synchronized void stop() {
    surface.clear();
    this.started = false;
  }

  /**
   * Forces a redraw of the map with the current camera.
   */
  public final synchronized void forceRedraw() {
    u_2 camera = frameSource.f();
    // Unlike updateFrame, a missing camera here throws instead of skipping the update.
    Objects.requireNonNull(camera);
    surface.forceUpdate = true;
    surface.update((MapCamera) camera, (f_2) renderState.focusTarget);
    RenderEntity annCam = surface.entity;
    // The entity and drawable go to the surface's renderer only when both are present, and
    // pendingDraw is set only in that case.
    if (annCam != null && surface.drawable != null) {
      dk_2 renderer = surface.renderer;
      renderer.t(annCam);
      renderer.u(surface.drawable, surface.drawOrder);
      surface.pendingDraw = true;
    }
    scheduler.postImmediateTask(frameCallback);
    scheduler.stopRendering();
  }
}
