/*
 * Exposes one shared qualified name for kotlin.suspend, created once when the class is
 * initialized.
 */
package app.velsaria;

import builtins.BuiltinNames;
import names.ClassIdentifier;
import names.QualifiedName;

public abstract class SuspendMarker {
    public static final QualifiedName SUSPEND_FQ_NAME = new QualifiedName("kotlin.suspend");

    static {
        new ClassIdentifier(BuiltinNames.KOTLIN_PACKAGE, new QualifiedName("suspend"), false);
    }
}
