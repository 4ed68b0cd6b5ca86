package app.binding;

/** A binding of a route request's options to the source its styles resolve in (map.adapter's kind 1 adapters). */
public abstract class OptionsBinding {
    /** Where the binding's styles resolve (for the map-object adapter, a navigation.callout.AnchorCache). */
    public final Object source;

    protected OptionsBinding(Object source) {
        this.source = source;
    }
}
