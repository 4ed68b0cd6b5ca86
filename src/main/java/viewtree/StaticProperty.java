package viewtree;

import app.nodes.ValueNode;

/** A property node whose value is fixed when the layout is made (app.nodes.ChildBinding is one). */
public interface StaticProperty extends ValueNode {
}
