package tripbindings;

import bindkeys.KeyTable;

/** The trip view model's binding keys, read by app.camera4.NavStateReader before its traffic delay value. */
public final class TripBindings {
    public static final KeyTable keys = new KeyTable();
}
