package flags;

import app.phenotype2.BooleanFlag;

/** Creates the flags of one config package, all read through the same flag cache. */
public final class FlagFactory {
    public final int kind;
    public final Object name;
    public final Object cache;

    public FlagFactory(int kind, String name, Object cache) {
        this.kind = kind;
        this.name = name;
        this.cache = cache;
    }

    public BooleanFlag createFlag(String flagName, boolean defaultValue) {
        return new BooleanFlag((String) name, flagName, cache, defaultValue);
    }
}
