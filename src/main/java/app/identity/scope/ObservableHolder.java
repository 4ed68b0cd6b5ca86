package app.identity.scope;

/**
 * Holds an observable (a DeferredFuture) for the code that hooks its activation and deactivation
 * (app.locale.LocaleStateHolder and its receiver tasks): the plain delegate holder of the merged
 * ObjectHolder, whose other kinds these users never call.
 */
public final class ObservableHolder {
    public final Object delegate;

    public ObservableHolder(Object delegate) {
        this.delegate = delegate;
    }
}
