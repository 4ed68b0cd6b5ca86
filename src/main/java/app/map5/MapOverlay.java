/*
 * Contract for a placed map overlay: listener and option updates, style and layer association,
 * visibility, bounds and opacity queries, and teardown.
 */
package app.map5;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.core3.TypedHolder;

import layer.Layer;

import map.render.CameraController;

public interface MapOverlay {

  void setListener(TypedHolder listener);

  void applyOptions(CameraOptions options);

  void setStyle(CameraController style);

  /**
   * Associates a {@link Layer} with this overlay.
   */
  void addLayer(Layer layer);

  void hide();
  void show();

  h0_2 getBounds();

  void destroy();

  float getOpacity();

}
