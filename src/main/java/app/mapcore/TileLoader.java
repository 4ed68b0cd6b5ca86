/*
 * Trimmable interface with one callback taking a render context, a ProgressListener and tile
 * coordinates.
 */
package app.mapcore;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import app.memory2.Trimmable;
import app.protos.Coordinates;

public interface TileLoader extends Trimmable {
  public abstract void onTileReady(cn_2 renderContext, ProgressListener listener, Coordinates coordinates);
}
