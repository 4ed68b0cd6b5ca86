package app.nodes;

/**
 * Binds one view attribute to a value: a constant, or a function of the model when the binding
 * is not static. The predicate decides which handler applies it.
 */
public final class ChildBinding implements ValueNode, viewtree.StaticProperty {
    public final Object key;
    public final Object value;
    public final Object predicate;
    /** True when the value is a constant that never needs re-evaluating. */
    public final boolean isStatic;

    public ChildBinding(Object key, Object value, Object predicate, boolean isStatic) {
        this.key = key;
        this.value = value;
        this.predicate = predicate;
        this.isStatic = isStatic;
    }

    /** A binding that the holder's environment handler chain applies (no predicate of its own). */
    public ChildBinding(Object key, Object value, boolean isStatic) {
        this(key, value, null, isStatic);
    }

    @Override
    public String toString() {
        return "ChildBinding{" + key + "=" + value + (isStatic ? ", static" : "") + "}";
    }
}
