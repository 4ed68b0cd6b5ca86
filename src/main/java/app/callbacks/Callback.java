package app.callbacks;

/**
 * The callback a listener holder (app.imageloader.ServiceCache.execute2) hands to its main-thread task.
 * No member of it is called anywhere in the tree: a type only (its one argument in the tree is
 * config.collection.AppCallbacks).
 */
public interface Callback {
}
