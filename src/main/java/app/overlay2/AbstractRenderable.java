/*
 * Gives LabelEntry subclasses do-nothing defaults for the overlay callback, adding, removing and
 * frame updates, a null bounds value, and a refusal of every surface. A subclass only has to
 * supply onResume and onPause.
 */
package app.overlay2;

import app.animation.ItemAdapter;

import app.messages5.TileType;

import labels2.LabelEntry;
import labels.RenderHost;

import requests.LabelRequest;

/** Representation of an object that can be rendered in the map. */
public abstract class AbstractRenderable implements LabelEntry {

  public abstract void onResume();
  public abstract void onPause();

  @Override
  public void setOverlayCallback(LabelRequest resolver) {}

  @Override
  public TileType getBounds() {
    return null;
  }

  @Override
  public void onAdded(RenderHost map) {}
  @Override
  public void onRemoved(RenderHost map) {}
  public void updateFrame() {}

  /**
   * This is final, so every subclass reports itself as interactive.
   */
  @Override
  public final boolean isInteractive() {
    return true;
  }

  public boolean canHandle(ItemAdapter surface) {
    return false;
  }
  public void onStateChanged(ItemAdapter surface, boolean isEnabled) {}

}
