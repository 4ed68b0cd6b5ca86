/*
 * Shows or hides one overlay, fetched from its Endpoint on each use, and records visibility so
 * that repeating the same value does nothing.
 */
package map.overlay;

import app.core3.Endpoint;
import app.map5.MapOverlay;

public final class LayerToggle implements DetailsMessage {
  public final Endpoint endpoint;
  public boolean visible = false;

  @Override
  public final void setVisible(boolean visible) {
    // The toggle starts hidden, so setVisible(false) on a new toggle does nothing.
    if (visible != this.visible) {
      this.visible = visible;
      Endpoint overlay = endpoint;
      if (visible) {
        ((MapOverlay)overlay.get()).show();
      } else {
        ((MapOverlay)overlay.get()).hide();
      }
    }
  }

  @Override
  public final void refresh() {
    // Hides and then destroys the overlay, leaving visible unchanged.
    Endpoint overlay = endpoint;
    ((MapOverlay)overlay.get()).hide();
    ((MapOverlay)overlay.get()).destroy();
  }

  public LayerToggle(Endpoint endpoint) {
    this.endpoint = endpoint;
  }
}
