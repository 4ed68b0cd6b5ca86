package app.errors;

/** The failures the tree throws for an operation that its receiver does not support. */
public final class Failures {
    private Failures() {
    }

    /** The failure for an unsupported operation on receiver: its message names the receiver's class. */
    public static UnsupportedOperationException unsupported(Object receiver) {
        return new UnsupportedOperationException(receiver == null ? "null" : receiver.getClass().getName());
    }
}
