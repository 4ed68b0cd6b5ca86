package primitives;

/** How an immutable view's values chain to the ones before it; DEFAULT (ChainTypes) is none. */
public final class ChainType {
    ChainType() {
    }
}
