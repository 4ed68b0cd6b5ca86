package app.inject;

/** Holds one provided instance (the report card's item factory, as its request holder hands it). */
public final class ProviderHolder {
    public final Object instance;

    public ProviderHolder(Object instance) {
        this.instance = instance;
    }
}
