package cb0;

/** A mutable int that a lambda can update in place. */
public final class r_2 {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
