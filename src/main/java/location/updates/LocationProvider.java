package location.updates;

/** A source of location fixes that posts them to the event bus while it is started and enabled. */
public interface LocationProvider {
}
