package app.camera4;

import binding.BindingSet;

/** The reroute state's bindings, read by NavStateReader before its rerouting value. */
public final class RerouteBindings {
    public static final BindingSet bindings = new BindingSet();
}
