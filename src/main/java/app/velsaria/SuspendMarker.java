package app.velsaria;

import builtins.StandardNames;
import names.ClassId;
import names.FqName;
import names.Name;

public abstract class SuspendMarker {
    public static final FqName SUSPEND_FQ_NAME = new FqName("kotlin.suspend");

    static {
        new ClassId(StandardNames.KOTLIN_PACKAGE, Name.identifier("suspend"));
    }
}
