package app.nodes;

/** A leaf node that binds one property to a value; two can be paired under a condition. */
public interface ValueNode extends ChildNode {
}
