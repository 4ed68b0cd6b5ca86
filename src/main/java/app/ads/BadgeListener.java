package app.ads;

/**
 * What the map-renderer bridge (app.plugin2.PlatformBridge) makes ready before it uses the
 * renderer's task queue: ensureReady() returns once the listener can take renderer work.
 */
public interface BadgeListener {
    void ensureReady();
}
