package config;

import app.phenotype2.BooleanFlag;
import app.phenotype2.LongFlag;
import app.phenotype2.PhenotypeFlag;

/**
 * Creates the flags of one config package. A factory made from a parent keeps a fixed number of
 * slots in which the flags it hands out by index are created once and kept. flagstore.FlagStore is
 * this factory without a flag cache.
 */
public class FlagFactory {
    public final Object packageName;
    public final Object cache;
    public final PhenotypeFlag[] slots;

    public FlagFactory(String packageName, Object cache) {
        this.packageName = packageName;
        this.cache = cache;
        this.slots = new PhenotypeFlag[0];
    }

    public FlagFactory(FlagFactory parent, int size) {
        this.packageName = parent.packageName;
        this.cache = parent.cache;
        this.slots = new PhenotypeFlag[size];
    }

    /** The same, from a package's factory of the flags.FlagFactory form (its name and cache). */
    public FlagFactory(flags.FlagFactory parent, int size) {
        this.packageName = parent.name;
        this.cache = parent.cache;
        this.slots = new PhenotypeFlag[size];
    }

    public BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag((String) packageName, name, cache, defaultValue);
    }

    public BooleanFlag cachedBooleanFlag(int index, String name, boolean defaultValue) {
        return (BooleanFlag) booleanFlagAt(index, name, defaultValue);
    }

    /** The boolean flag kept in slot index (app.map3.MapOptionsProvider's form of {@link #booleanFlagAt}). */
    public PhenotypeFlag booleanFlag(int index, String name, boolean defaultValue) {
        return booleanFlagAt(index, name, defaultValue);
    }

    public PhenotypeFlag booleanFlagAt(int index, String name, boolean defaultValue) {
        synchronized (slots) {
            if (slots[index] == null) {
                slots[index] = booleanFlag(name, defaultValue);
            }
            return slots[index];
        }
    }

    public PhenotypeFlag longFlag(long defaultValue, int index, String name) {
        synchronized (slots) {
            if (slots[index] == null) {
                slots[index] = new LongFlag((String) packageName, name, cache, defaultValue);
            }
            return slots[index];
        }
    }
}
