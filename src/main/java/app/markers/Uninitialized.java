package app.markers;

/**
 * The marker a lazily computed slot holds until its value is set, so that null stays a valid
 * value.
 */
public final class Uninitialized {
    public static final Uninitialized VALUE = new Uninitialized();

    private Uninitialized() {
    }

    @Override
    public String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
