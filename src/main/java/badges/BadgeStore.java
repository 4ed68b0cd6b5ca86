package badges;

/**
 * The map host's badge store (AdsBadgeListener.getBadgeStore), which the route overlay hands its step
 * decorations' renderer: the badges shown on the map, by key.
 */
public final class BadgeStore {
    public final java.util.Map<Object, Object> badges = new java.util.concurrent.ConcurrentHashMap<>();
}
