package app.adapter;

/** A view model: the object whose values the bound views show. */
public interface ModelNode {
    /** A model with no values, for layouts that bind nothing. */
    ModelNode EMPTY = new ModelNode() {
        @Override
        public String toString() {
            return "ModelNode.EMPTY";
        }
    };
}
