package app.phenotype2;

/** A {@link PhenotypeFlag} holding a boolean. */
public class BooleanFlag extends PhenotypeFlag {
    public BooleanFlag(String packageName, String name, Object cache, boolean defaultValue) {
        super(packageName, name, cache, defaultValue);
    }
}
