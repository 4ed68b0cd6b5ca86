/*
 * Carries three values and an int tag as one value; equals and hashCode both cover all four
 * fields, so the tag separates otherwise equal triples.
 */
package app.reporting;

import java.util.Objects;

/** Three values handed on together, with a tag telling what they are. */
public final class Triple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Triple(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple that = (Triple) other;
        return kind == that.kind && Objects.equals(first, that.first) && Objects.equals(second, that.second)
                && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third, kind);
    }

    @Override
    public String toString() {
        // The tag is left out here, so two triples differing only in kind print the same while
        // comparing unequal.
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
