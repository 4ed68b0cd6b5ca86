/*
 * Store of tile entries keyed by render context, with lookup, insert, removal, a per-entry
 * validity check and a clear-all operation.
 */
package app.mapcore;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

/** Reads and writes tile entries. */
public interface TileStore {
  public abstract boolean contains(cn_2 renderContext);

  public abstract cm_2 getEntry(cn_2 renderContext);

  public abstract boolean isValid(cm_2 entry);

  public abstract void invalidateAll();

  public abstract void putEntry(cn_2 rc, cm_2 entry);

  public abstract void removeEntry(cn_2 renderContext);
}
