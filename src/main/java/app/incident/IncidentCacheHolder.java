package app.incident;

import android.util.LruCache;

public final class IncidentCacheHolder {
  /**
   * Each holder creates its own cache of capacity 50000; instances share none.
   */
  public final LruCache cache = new LruCache(50000);
}
