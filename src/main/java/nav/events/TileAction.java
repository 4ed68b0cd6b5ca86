/*
 * Runnable that, for kind 0, asks the overlay updater of the pipeline's screen for an update and,
 * for any other kind, refreshes the pipeline itself.
 */
package nav.events;

import app.render.Screen;
import maps.camera.LocationPipeline;

public final class TileAction implements Runnable {
  public final int kind;
  public final LocationPipeline target;

  public TileAction(LocationPipeline target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        ((Screen) target.getScreen()).overlays.updater.requestUpdate();
        return;
      default:
        target.refresh();
        return;
    }
  }
}
