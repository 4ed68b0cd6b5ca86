package viewtree;

import android.view.View;

import app.nodes.ChildNode;
import app.nodes.ViewNode;

/** A view inflated from a layout resource, with the nodes that bind its properties and make its children. */
public final class ResourceNode extends ViewNode {
    public final int layoutId;

    public ResourceNode(int layoutId, ChildNode... children) {
        super(View.class, children);
        this.layoutId = layoutId;
    }
}
