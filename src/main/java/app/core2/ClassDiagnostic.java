/*
 * Describable wrapper around a class file reference: describe() resolves the class's fully
 * qualified name through ClassNaming and quotes it, while toString prints the raw reference.
 */
package app.core2;

import app.map.reflect.ClassFileRef;

import diagnostics.Describable;
import diagnostics.DiagnosticContext;
import diagnostics.DiagnosticMeta;

import reflection.ClassNaming;

import text.Appender;

public final class ClassDiagnostic implements Describable {

    public final ClassFileRef classProto;

    public ClassDiagnostic(ClassFileRef classProto, DiagnosticContext context,
                           DiagnosticMeta meta) {
        this.classProto = classProto;
    }

    @Override
    public String describe() {
        String className = ClassNaming.idOf(classProto.jClass).fqName.value;
        // For a class named a.b.C this returns Class 'a.b.C', single quotes included.
        return Appender.appendAndBuild(new StringBuilder("Class '"), className, '\'');
    }

    @Override
    public String toString() {
        return ClassDiagnostic.class.getSimpleName() + ": " + classProto;
    }

}
