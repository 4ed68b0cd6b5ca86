package enums;

/** The inertials monitor's event kinds by their reported value. */
public final class RenderModes {
    private RenderModes() {
    }

    /** The kind of a reported value: n >= 0 -> n + 1, else 0 (unknown); range not given by the tree. */
    public static int fromValue(int value) {
        return value >= 0 ? value + 1 : 0;
    }
}
