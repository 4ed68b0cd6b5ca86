package ki;

import app.phenotype2.PhenotypeFlag;

/** The navigation SDK's server flags (config package nav_android_sdk). */
public final class v_2 {
    public static final String PACKAGE = "nav_android_sdk";
    public static final v_2 a = new v_2();

    /** A supplier of the flag's current value; kind tells the value type (unused: default's type is taken). */
    public v9.a0_2 j(int kind, String name, boolean defaultValue) {
        PhenotypeFlag flag = new PhenotypeFlag(PACKAGE, name, null, defaultValue);
        return flag::get;
    }
}
