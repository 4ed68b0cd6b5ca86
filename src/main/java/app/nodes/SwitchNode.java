package app.nodes;

import java.util.Arrays;

/** Applies its children only while the selector, evaluated against the model, selects them. */
public final class SwitchNode implements ChildNode {
    public final Object key;
    public final Object selector;
    public final ChildNode[] children;

    public SwitchNode(Object key, Object selector, ChildNode[] children) {
        this.key = key;
        this.selector = selector;
        this.children = children;
    }

    @Override
    public String toString() {
        return "SwitchNode{" + key + ", " + selector + ", " + Arrays.toString(children) + "}";
    }
}
