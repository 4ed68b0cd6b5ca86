package props;

/**
 * The bound properties of a view model's class (app.camera4.SummaryBindings.properties), which
 * NavStateReader reads before the model's value. Its entries are not given by the tree.
 */
public final class PropertyTable {
}
