/*
 * Drives one TransformableLayer through a RenderableManager and tracks the CameraController styles
 * tied to it. The style given at construction and each style created by addLayer are released
 * together by destroy, which snapshots them under the object's lock. Queries read from a fresh
 * copyState result, and applyOptions edits such a copy and writes it back.
 */
package app.map5;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.core3.TypedHolder;

import app.map.dispatch.TaskRunnable;

import reporting.DispatchTask;

import app.render.TransformableLayer;

import com.bumptech.glide.c_2;

import layer.Layer;

import map.adapter.EventHandler;

import map.render.CameraController;
import map.render.CameraState;
import map.render.RenderContext;
import app.render.RenderableManager;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A {@link MapOverlay} backed by a {@link TransformableLayer}.
 */
public final class MapOverlayImpl implements MapOverlay {

  /**
   * Holds the styles added through addLayer. It is guarded by synchronized(this), and no code in
   * this class removes entries.
   */
  public final HashSet<CameraController> pendingStyles = new HashSet<>();
  public final TransformableLayer overlay;
  public final RenderableManager renderer;
  public final RenderContext styleHost;
  public CameraController style;

  public MapOverlayImpl(TransformableLayer overlay, CameraController style, RenderContext styleHost,
      RenderableManager renderer) {
    this.overlay = overlay;
    this.renderer = renderer;
    this.styleHost = styleHost;
    this.style = style;
  }

  @Override
  public final void show() {
    renderer.removeLayer(overlay);
  }

  @Override
  public final void hide() {
    renderer.updateLayer(overlay);
  }

  /**
   * Release all overlay-associated resources under the according map style.
   */
  @Override
  public final void destroy() {
    renderer.addLayer(overlay);
    ArrayList<CameraController> styles = new ArrayList<>();
    // Copies the styles under the lock and then calls styleHost outside it, so addLayer is not
    // blocked while removal runs.
    synchronized (this) {
      styles.add(style);
      styles.addAll(pendingStyles);
    }
    int count = styles.size();
    for (int i = 0; i < count; i++) {
      CameraController style = styles.get(i);
      styleHost.removeLayer(style);
    }
  }

  @Override
  public final float getOpacity() {
    return overlay.copyState().rotationDegrees;
  }

  @Override
  public final void setStyle(CameraController style) {
    // Always throws; styles come only from the constructor or addLayer.
    throw new IllegalArgumentException("MapStyle is not supported in v3 API.");

  }

  @Override
  public final h0_2 getBounds() {
    return overlay.copyState().position.r();
  }

  @Override
  public final void setListener(TypedHolder listener) {
    EventHandler handler = new EventHandler(this, listener, 2);
    overlay.addListener(handler);
  }

  @Override
  public final void addLayer(Layer ring) {
    CameraController pendingStyle = ring.createStyle(styleHost);
    synchronized (this) {
      pendingStyles.add(pendingStyle);
    }
    pendingStyle.addCallback(new DispatchTask(16, overlay, pendingStyle));
    pendingStyle.addCallback(new TaskRunnable(19, this, pendingStyle));
  }

  @Override
  public final void applyOptions(CameraOptions update) {
    CameraState state = overlay.copyState();
    // c_2.i receives the options and the copied state, and the state is then handed back through
    // setState.
    c_2.i(update, state);
    overlay.setState(state);
    Float zoom = update.tilt;
    // Tilt is applied by its own call and only when present; a null tilt leaves it untouched.
    if (zoom != null) {
      overlay.setTilt(zoom);
    }
  }

}
