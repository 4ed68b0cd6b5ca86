package kd0;

import java.util.List;

/** Makes types. */
public final class c_2 {
    private c_2() {}

    /** The attributes of a type carrying these annotations (the annotations themselves). */
    public static rb0.h_2 C(rb0.h_2 annotations) {
        return annotations;
    }

    /** The non-null type of the class with these arguments (kd0.m0_2). */
    public static z t(rb0.h_2 attributes, qb0.e_2 descriptor, List arguments) {
        return new z(attributes, new TypeConstructor(descriptor), arguments);
    }
}
