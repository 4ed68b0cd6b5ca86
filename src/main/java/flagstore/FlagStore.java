package flagstore;

import app.phenotype2.BooleanFlag;
import app.phenotype2.LongFlag;
import app.phenotype2.PhenotypeFlag;

/**
 * Creates the flags of one config package. A store made from a parent keeps a fixed number of
 * slots in which the flags it hands out by index are created once and kept.
 */
public final class FlagStore {
    public final String packageName;
    public final PhenotypeFlag[] slots;

    public FlagStore(String packageName) {
        this.packageName = packageName;
        this.slots = new PhenotypeFlag[0];
    }

    public FlagStore(FlagStore parent, int size) {
        this.packageName = parent.packageName;
        this.slots = new PhenotypeFlag[size];
    }

    public BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(packageName, name, null, defaultValue);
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
                slots[index] = new LongFlag(packageName, name, null, defaultValue);
            }
            return slots[index];
        }
    }
}
