package v9;

/**
 * The absent optional.
 */
public final class a_2 extends l_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
