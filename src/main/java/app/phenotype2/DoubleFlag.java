package app.phenotype2;

/** A {@link PhenotypeFlag} holding a double. */
public class DoubleFlag extends PhenotypeFlag {
    public DoubleFlag(String packageName, String name, Object cache, double defaultValue) {
        super(packageName, name, cache, defaultValue);
    }
}
