package app.nodes;

/** Applies one of two nodes, chosen by a condition evaluated against the bound model. */
public final class PairNode implements ChildNode {
    public final Object condition;
    public final ChildNode whenTrue;
    public final ChildNode whenFalse;

    public PairNode(Object condition, ChildNode whenTrue, ChildNode whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public String toString() {
        return "PairNode{condition=" + condition + ", true=" + whenTrue + ", false=" + whenFalse + "}";
    }
}
