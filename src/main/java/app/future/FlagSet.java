package app.future;

/**
 * Two values handed in together and read back under the names their readers use: a flag package's
 * naming function (Context to package name) and its defaults, or an owner and its record. The
 * package name the function gives is kept in key once computed.
 */
public final class FlagSet {
    public final Object function;
    public final Object owner;
    public final Object defaults;
    public final Object record;
    public volatile Object key;

    public FlagSet(Object function, Object defaults) {
        this.function = function;
        this.owner = function;
        this.defaults = defaults;
        this.record = defaults;
    }
}
