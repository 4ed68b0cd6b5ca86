package location.events;

/** One location-update event handed to a {@link location.updates.UpdateListener}. */
public class UpdateEvent {
}
