package conversion;

/**
 * Converts values both ways between two types. Null converts to null without reaching
 * {@link #forward} or {@link #backward}.
 */
public abstract class TwoWayConverter {
    public final int flags;

    protected TwoWayConverter(int flags) {
        this.flags = flags;
    }

    public abstract Object forward(Object value);

    public abstract Object backward(Object value);

    /** The forward conversion of a value; null stays null (as convertBackward). */
    public final Object convert(Object value) {
        return value == null ? null : forward(value);
    }

    public final Object convertBackward(Object value) {
        return value == null ? null : backward(value);
    }
}
