/*
 * Represents a non-flexible type as annotations, a constructor, an argument list and a nullability
 * flag, all fixed at construction; withNullability derives variants, and toString prints the
 * constructor, its arguments and a trailing '?'.
 */
package kd0;

import java.util.Collections;
import java.util.List;

/** A type that is not flexible: a constructor applied to arguments, nullable or not. */
public class z extends v_2 {
    private final rb0.h_2 annotations;
    private final TypeConstructor constructor;
    private final List arguments;
    private final boolean nullable;

    public z(rb0.h_2 annotations, TypeConstructor constructor, List arguments) {
        // Leaving out nullability makes the type non-null.
        this(annotations, constructor, arguments, false);
    }

    public z(rb0.h_2 annotations, TypeConstructor constructor, List arguments, boolean nullable) {
        this.annotations = annotations;
        this.constructor = constructor;
        // Callers get a read-only view that wraps the given list instead of copying it, so later
        // changes to that list still show through.
        this.arguments = Collections.unmodifiableList(arguments);
        this.nullable = nullable;
    }

    @Override
    public rb0.h_2 getAnnotations() {
        return annotations;
    }

    @Override
    public List m0() {
        return arguments;
    }

    @Override
    public TypeConstructor E0() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    /** The same type, nullable or not as given. */
    public z withNullability(boolean nullable) {
        // Returns this when nullability already matches; otherwise builds a new instance that
        // keeps every other field.
        return nullable == this.nullable ? this : new z(annotations, constructor, arguments, nullable);
    }

    @Override
    public String toString() {
        // A constructor printing Foo with arguments [Int] and nullable true gives Foo[Int]?; with
        // no arguments it gives just Foo.
        return constructor + (arguments.isEmpty() ? "" : arguments.toString()) + (nullable ? "?" : "");
    }
}
