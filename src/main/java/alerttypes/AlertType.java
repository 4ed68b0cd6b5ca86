package alerttypes;

/**
 * The kind of a guidance alert, with its number in the snapping tracer's alert record. Only
 * DESTINATION is named by the tree; its number is assumed (not given by the tree).
 */
public enum AlertType {
    DESTINATION(1);

    public final int number;

    AlertType(int number) {
        this.number = number;
    }
}
