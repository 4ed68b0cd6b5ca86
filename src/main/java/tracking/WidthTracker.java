package tracking;

/** The line width a ListenerGroup last styled its items with (its kind: 2, the group's). */
public final class WidthTracker {
    public final int kind;
    public float width;

    public WidthTracker(int kind) {
        this.kind = kind;
    }
}
