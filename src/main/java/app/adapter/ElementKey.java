package app.adapter;

/** Identifies one element of a layout; keys are compared by identity. */
public final class ElementKey {
    @Override
    public String toString() {
        return "ElementKey@" + Integer.toHexString(System.identityHashCode(this));
    }
}
