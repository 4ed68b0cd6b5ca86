package app.nodes;

import java.util.Arrays;

/** Applies its children only while the condition holds for the bound model. */
public final class ConditionNode implements ChildNode, viewtree.ConditionalChild {
    public final Object condition;
    public final ChildNode[] children;
    /** The attribute whose value is the condition, for the form that names one. */
    public final Object attribute;

    public ConditionNode(Object condition, ChildNode[] children) {
        this.condition = condition;
        this.children = children;
        this.attribute = null;
    }

    public ConditionNode(Object condition, Object attribute) {
        this.condition = condition;
        this.children = new ChildNode[0];
        this.attribute = attribute;
    }

    @Override
    public String toString() {
        return "ConditionNode{" + condition + (attribute != null ? ", " + attribute : "") + ", " + Arrays.toString(children) + "}";
    }
}
