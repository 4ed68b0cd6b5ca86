package viewtree;

import app.nodes.ChildNode;

/** A node that keeps its view in the tree, or shows it, only while its condition holds (app.nodes.ConditionNode is one). */
public interface ConditionalChild extends ChildNode {
}
