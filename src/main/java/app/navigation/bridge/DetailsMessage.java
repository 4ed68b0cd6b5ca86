package app.navigation.bridge;

/**
 * What a KeyedValue carries as its attachment (it starts null). The callers in the tree only hold
 * it; none reads a member of it.
 */
public final class DetailsMessage {
}
