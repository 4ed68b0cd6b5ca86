package config;

import app.phenotype2.BooleanFlag;

/**
 * Creates the flags of one config package. A factory made from a parent keeps a fixed number of
 * slots in which the flags it hands out by index are created once and kept.
 */
public final class FlagFactory {
    public final Object packageName;
    public final Object cache;
    public final BooleanFlag[] slots;

    public FlagFactory(String packageName, Object cache) {
        this.packageName = packageName;
        this.cache = cache;
        this.slots = new BooleanFlag[0];
    }

    public FlagFactory(FlagFactory parent, int size) {
        this.packageName = parent.packageName;
        this.cache = parent.cache;
        this.slots = new BooleanFlag[size];
    }

    /** The same, from a package's factory of the flags.FlagFactory form (its name and cache). */
    public FlagFactory(flags.FlagFactory parent, int size) {
        this.packageName = parent.name;
        this.cache = parent.cache;
        this.slots = new BooleanFlag[size];
    }

    public BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag((String) packageName, name, cache, defaultValue);
    }

    public BooleanFlag cachedBooleanFlag(int index, String name, boolean defaultValue) {
        synchronized (slots) {
            BooleanFlag flag = slots[index];
            if (flag == null) {
                flag = booleanFlag(name, defaultValue);
                slots[index] = flag;
            }
            return flag;
        }
    }
}
