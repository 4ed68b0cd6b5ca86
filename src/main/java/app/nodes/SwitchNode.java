package app.nodes;

import java.util.Arrays;

/** Applies its children only while the selector, evaluated against the model, selects them. */
public final class SwitchNode implements ChildNode {
    public final Object key;
    public final Object selector;
    public final ChildNode[] children;
    /** Applied to the switch's own view whatever the selector picks; null when none was set. */
    public PropertyBinding fallback;

    public SwitchNode(Object key, Object selector, ChildNode[] children) {
        this.key = key;
        this.selector = selector;
        this.children = children;
    }

    /** Cases added by the property they set (ReportIncidentPromptConfirmationLayout's progress zoom). */
    public final java.util.Map<Object, ChildNode> cases = new java.util.LinkedHashMap<>();

    public void addCase(Object key, ChildNode node) {
        cases.put(key, node);
    }

    public void setFallback(PropertyBinding fallback) {
        this.fallback = fallback;
    }

    @Override
    public String toString() {
        return "SwitchNode{" + key + ", " + selector + ", " + Arrays.toString(children) + "}";
    }
}
