/*
 * Provides the one shared kind for suspend function classes; the private constructor keeps it the
 * only instance.
 */
package ob0;

import names.QualifiedName;

/** Suspend function types: kotlin.coroutines.SuspendFunction0, SuspendFunction1, ... */
public final class j_2 extends k_2 {
    public static final j_2 c = new j_2();

    private j_2() {
        super(new QualifiedName("kotlin.coroutines"), "SuspendFunction");
    }
}
