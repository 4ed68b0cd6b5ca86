package kd0;

import qb0.h_2;

/** The constructor of a type: the class or type parameter it is made from. */
public class TypeConstructor {
    private final h_2 declaration;

    public TypeConstructor(h_2 declaration) {
        this.declaration = declaration;
    }

    /** The declaration, or null for a constructor that has none. */
    public h_2 l() {
        return declaration;
    }

    public h_2 getClassifier() {
        return declaration;
    }

    @Override
    public String toString() {
        return String.valueOf(declaration);
    }
}
