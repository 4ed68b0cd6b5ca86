package app.tiles;

import android.content.Context;

import app.core3.TraceFunction;
import app.phenotype.PhenotypeConfig;

/**
 * The flag-package naming function of the nav_android_sdk flags (ConverterFunction's kind 16, split
 * off as its own class since its one user, PhenotypeConfig, can't wait on the whole converter).
 */
public final class PhenotypeTokenFunction implements TraceFunction {
    public static final PhenotypeTokenFunction ENGINE_TO_FLAG = new PhenotypeTokenFunction();

    @Override
    public Object apply(Object input) {
        return PhenotypeConfig.getToken((Context) input);
    }
}
