package w6;

/**
 * The map view a car screen shows on the car surface's virtual display (NavScreen.mapController);
 * the tree reads none of its members yet.
 */
public interface k_2 {
}
