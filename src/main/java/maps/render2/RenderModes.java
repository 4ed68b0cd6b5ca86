package maps.render2;

/**
 * The navigation mode of a session request by its stored value: 1 free navigation, 2 guided (the
 * mode a session report is built in, as the route tasks ask for it when guidance starts); an unknown
 * value gives 0.
 */
public final class RenderModes {
    private RenderModes() {
    }

    public static int toMode(int stored) {
        return stored >= 0 && stored <= 2 ? stored : 0;
    }
}
