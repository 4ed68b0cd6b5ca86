package navdata;

/**
 * The receiver an event wrapper hands its event to; the shared default wrapper holds one.
 */
public final class EventDelegate {
}
