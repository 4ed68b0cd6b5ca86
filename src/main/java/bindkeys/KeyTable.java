package bindkeys;

/**
 * The binding keys of a view model's class (tripbindings.TripBindings.keys), which NavStateReader
 * reads before the model's value. Its entries are not given by the tree.
 */
public final class KeyTable {
}
