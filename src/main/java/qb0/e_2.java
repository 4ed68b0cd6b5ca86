package qb0;

import declarations.DeclarationKind;
import fragments.PackageFragmentImpl;

/** A classifier that declares a class or interface. */
public interface e_2 extends h_2 {
    /** The declaration this one was copied from (itself when it is no copy). */
    default e_2 getOriginal() {
        return this;
    }

    default DeclarationKind getKind() {
        return DeclarationKind.CLASS;
    }

    /** The class that holds this one, else the package fragment it is declared in. */
    default Object getContainingDeclaration() {
        h_2 container = getContainingClassifier();
        return container != null ? container : new PackageFragmentImpl(getPackageName());
    }

    /** The constructor of the types made from this class. */
    default kd0.TypeConstructor getNodeConstructor() {
        return new kd0.TypeConstructor(this);
    }

    /** True for a value (inline) class. */
    default boolean isInline() {
        return false;
    }

    /** The type a value class wraps, null for other classes. */
    default kd0.v_2 getInlineUnderlyingType() {
        return null;
    }
}
