package visibility;

import maps.LabelMap;

/**
 * The visibility ranks of the inputs added to dispatchers (DispatchableInput.compareVisibility reads
 * them); nothing in the tree ranks an input yet, so inputs compare equal unless they are the same.
 */
public final class LabelTable {
    public static final LabelMap ORDER = new LabelMap();

    private LabelTable() {
    }
}
