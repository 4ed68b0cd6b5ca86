package node;

/** Keys a case of a switch node by the view property a function sets (SwitchNode.addCase). */
public final class PropertyKey {
    public final Object attribute;
    public final Object function;

    public PropertyKey(Object attribute, Object function) {
        this.attribute = attribute;
        this.function = function;
    }
}
