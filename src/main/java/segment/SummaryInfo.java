package segment;

/**
 * The summary information a route result or a route-alternates event carries (route.RouteResult,
 * route.RouteAlternates). No file of the tree builds one or reads a member of it: the two events
 * only compare, hash and print it, so it holds nothing and compares by identity.
 */
public final class SummaryInfo {
}
