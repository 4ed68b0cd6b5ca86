package binding;

/**
 * The bindings of a view model's class (app.camera4.RecalcBindings.bindings,
 * RerouteBindings.bindings), which NavStateReader reads before the model's value. Its entries are
 * not given by the tree.
 */
public final class BindingSet {
}
