package beltetor;

/**
 * Marker interface with no methods; BelteTorRouter implements it.
 */
public interface BelteTorListener {
}
