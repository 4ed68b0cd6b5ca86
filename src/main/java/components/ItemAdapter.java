package components;

/**
 * The turn header view model's step-row dependencies, each an holders.InstanceHolder: the alert
 * port, the distance formatter, the icon loader (app.navigation.decor.LifecycleAwareLoader), a
 * reserved slot that is expected to be empty, the client parameters and the step extras. Nothing in
 * the tree builds one; the constructor takes them in that order.
 */
public final class ItemAdapter {
    public final Object alertPort;
    public final Object formatter;
    public final Object loader;
    public final Object reserved;
    public final Object parameters;
    public final Object extras;

    public ItemAdapter(Object alertPort, Object formatter, Object loader, Object reserved, Object parameters, Object extras) {
        this.alertPort = alertPort;
        this.formatter = formatter;
        this.loader = loader;
        this.reserved = reserved;
        this.parameters = parameters;
        this.extras = extras;
    }
}
