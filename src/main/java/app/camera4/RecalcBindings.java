package app.camera4;

import binding.BindingSet;

/** The recalculation state's bindings, read by NavStateReader before its recalcPending value. */
public final class RecalcBindings {
    public static final BindingSet bindings = new BindingSet();
}
