package flagtypes;

import app.phenotype2.PhenotypeFlag;

/** A {@link PhenotypeFlag} holding a string. */
public class StringFlag extends PhenotypeFlag {
    public StringFlag(String packageName, String name, Object cache, String defaultValue) {
        super(packageName, name, cache, defaultValue);
    }
}
