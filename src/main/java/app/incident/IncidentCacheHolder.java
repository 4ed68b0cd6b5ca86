package app.incident;

import app.core3.BoundedCache;

public final class IncidentCacheHolder {
  /**
   * Each holder creates its own cache of capacity 50000; instances share none.
   */
  public final BoundedCache cache = new BoundedCache(50000);
}
