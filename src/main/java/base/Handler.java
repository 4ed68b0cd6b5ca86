package base;

/**
 * The handler type routing.callback.RoutingCallback extends. No file in the tree names a member of
 * it, so it declares none.
 */
public interface Handler {
}
