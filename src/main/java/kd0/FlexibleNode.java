/*
 * Models a type known only between two non-flexible bounds; annotations, arguments and constructor
 * come from the lower bound, while nullability needs both bounds.
 */
package kd0;

import java.util.List;

/** A type known only between two bounds (a platform type): lowerBound..upperBound. */
public class FlexibleNode extends v_2 {
    public final z lowerBound;
    public final z upperBound;

    public FlexibleNode(z lowerBound, z upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public rb0.h_2 getAnnotations() {
        return lowerBound.getAnnotations();
    }

    @Override
    public List m0() {
        return lowerBound.m0();
    }

    @Override
    public TypeConstructor E0() {
        return lowerBound.E0();
    }

    @Override
    public boolean isMarkedNullable() {
        // Nullable only when both bounds are, so a non-null lower bound with a nullable upper
        // bound reads false.
        return lowerBound.isMarkedNullable() && upperBound.isMarkedNullable();
    }

    @Override
    public String toString() {
        // Prints as (lower..upper) using each bound's own toString.
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
