/*
 * Holds one CachedLoader in a final field; ServiceFactory kind 0 creates it.
 */
package app.provider2;

import app.storage.cache.CachedLoader;

public final class StorageHolder {
   public final CachedLoader storage;

   public StorageHolder(CachedLoader storage) {
      this.storage = storage;
   }
}
