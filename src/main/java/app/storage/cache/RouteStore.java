package app.storage.cache;

/** A store a CachedLoader loads its entries from (StorageFactory: the storage database). */
public interface RouteStore {
}
