package ac0;

import core.Severity;
import metaproto.VersionKind;

/** Switch tables of the version requirement reader: enum ordinal to case number (1-based). */
public final class j_2 {
    /** VersionKind: LANGUAGE_VERSION 1, COMPILER_VERSION 2, API_VERSION 3. */
    public static final int[] $SwitchMap$oc0$w0 = new int[VersionKind.values().length];
    /** Severity: WARNING 1, ERROR 2, HIDDEN 3. */
    public static final int[] $SwitchMap$oa0$a_2 = new int[Severity.values().length];

    static {
        $SwitchMap$oc0$w0[VersionKind.LANGUAGE_VERSION.ordinal()] = 1;
        $SwitchMap$oc0$w0[VersionKind.COMPILER_VERSION.ordinal()] = 2;
        $SwitchMap$oc0$w0[VersionKind.API_VERSION.ordinal()] = 3;
        $SwitchMap$oa0$a_2[Severity.WARNING.ordinal()] = 1;
        $SwitchMap$oa0$a_2[Severity.ERROR.ordinal()] = 2;
        $SwitchMap$oa0$a_2[Severity.HIDDEN.ordinal()] = 3;
    }

    private j_2() {
    }
}
