package app.navigation.bridge2;

/**
 * State shared by the map's start-up tasks. Reading value loads this class, so its static state
 * is ready before the map is marked initialized.
 */
public final class SharedState {
    public static int value;

    private SharedState() {
    }
}
