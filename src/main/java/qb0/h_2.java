package qb0;

import names.QualifiedName;

/**
 * A declaration that a type constructor stands for (a class or a type parameter): its name and
 * what holds it, either another classifier or the package it is declared in.
 */
public interface h_2 {
    tc0.e_2 getName();

    /** The declaration that holds this one, or null for a top-level declaration. */
    h_2 getContainingClassifier();

    /** The package the declaration (or its outermost holder) is in. */
    QualifiedName getPackageName();
}
