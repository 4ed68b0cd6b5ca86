package builtins;

import names.QualifiedName;

/** The classes suspend function types are lowered to. */
public final class SuspendTypes {
    private SuspendTypes() {}

    /** kotlin.coroutines.Continuation: the extra last parameter of a suspend function. */
    public static final qb0.e_2 continuationClass =
            new qb0.PackageClassDescriptor(new QualifiedName("kotlin.coroutines"), tc0.e_2.g("Continuation"));
}
