package app.phenotype2;

/** A {@link PhenotypeFlag} holding a long. */
public class LongFlag extends PhenotypeFlag {
    public LongFlag(String packageName, String name, Object cache, long defaultValue) {
        super(packageName, name, cache, defaultValue);
    }
}
