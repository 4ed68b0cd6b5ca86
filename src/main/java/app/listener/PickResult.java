package app.listener;

/** The registry of the map's pick listeners, as the components that hand it on see it. */
public interface PickResult {
}
