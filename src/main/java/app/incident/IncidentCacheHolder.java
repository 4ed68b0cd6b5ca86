package app.incident;

import android.util.LruCache;

/**
 * The incident cache: the incident messages (app.proto13.MapConfigMessage) by incident id (a Long), as incidents
 * reach the driver; the incident prompts (IncidentPromptScheduler) read it on each guided tick.
 */
public final class IncidentCacheHolder {
  /**
   * Each holder creates its own cache of capacity 50000; instances share none.
   */
  public final LruCache cache = new LruCache(50000);
}
