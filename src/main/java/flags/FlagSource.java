package flags;

import app.phenotype2.PhenotypeFlag;

/** A switch read from a server-tunable flag. */
public final class FlagSource {
    public final PhenotypeFlag flag;

    public FlagSource(PhenotypeFlag flag) {
        this.flag = flag;
    }

    public boolean isEnabled() {
        return Boolean.TRUE.equals(flag.get());
    }
}
