package app.nodes;

/** Binds one view attribute to a value computed from the model by a function. */
public final class PropertyBinding implements ValueNode {
    public final Object key;
    public final Object valueFunction;
    public final Object binder;

    public PropertyBinding(Object key, Object valueFunction, Object binder) {
        this.key = key;
        this.valueFunction = valueFunction;
        this.binder = binder;
    }

    @Override
    public String toString() {
        return "PropertyBinding{" + key + " <- " + valueFunction + "}";
    }
}
