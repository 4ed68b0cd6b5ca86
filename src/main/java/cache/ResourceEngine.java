package cache;

import app.cache.Key;

/** Told when the last user of an active resource lets it go, so the resource can be cached or recycled. */
public interface ResourceEngine {
  void onReleased(Key key, HeldResource resource);
}
