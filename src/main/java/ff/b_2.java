package ff;

/** Makes the navigation service's {@link a_2}; {@link #a} is the one shared factory. */
public final class b_2 implements ci.g_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public Object a() {
        return new a_2();
    }
}
