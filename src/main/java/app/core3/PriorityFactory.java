package app.core3;

/**
 * A kind-switched merged class of the tree: ServiceRegistry keeps the kind-2 instance as one of its
 * shared registries, and the experiments task reads createMap(...) and an impl's priorities from it.
 * Type only here (the kind and the constructor): what its kinds build or map is not given by the tree.
 */
public final class PriorityFactory {
    public final int kind;

    public PriorityFactory(int kind) {
        this.kind = kind;
    }
}
