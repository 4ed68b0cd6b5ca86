package enums;

/** Numbers of a placed label's placement type (NavUpdate.placementType, rh.he_2.w). */
public final class PlacementTypes {
    private PlacementTypes() {}

    /** The 1-based number of the field's value 0..3 (2 and 3 acquire their painter state at once); 0 out of range. */
    public static int fromNumber(int value) {
        return value >= 0 && value <= 3 ? value + 1 : 0;
    }
}
