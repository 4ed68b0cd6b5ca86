package ob0;

import names.QualifiedName;

/** Plain function types: kotlin.Function0, Function1, ... */
public final class g_2 extends k_2 {
    public static final g_2 c = new g_2();

    private g_2() {
        super(new QualifiedName("kotlin"), "Function");
    }
}
