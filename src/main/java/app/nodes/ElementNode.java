package app.nodes;

/** A view node that stands for one element of a layout, built like any ViewNode. */
public class ElementNode extends ViewNode {
    public ElementNode(Class viewClass, ChildNode... children) {
        super(viewClass, children);
    }
}
