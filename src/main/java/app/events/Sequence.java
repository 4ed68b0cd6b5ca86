package app.events;

/** The number of a tracked impression within its tracker: 0 is the tracker's root, entries count from 1. */
public final class Sequence {
    public final int value;

    public Sequence(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Sequence && ((Sequence) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Sequence{" + value + "}";
    }
}
