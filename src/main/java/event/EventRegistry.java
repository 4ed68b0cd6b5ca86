package event;

/**
 * The event bus as its holders keep it: app.di.EventBus implements it, and
 * maps.render.MapViewController holds the bus under this type and casts it back to register its
 * subscriber. No member is called through it: the type only.
 */
public interface EventRegistry {
}
