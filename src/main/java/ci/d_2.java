package ci;

/**
 * A binding to one instance that already exists; {@link #a()} hands back the same instance.
 */
public final class d_2 implements c_2 {
    public final Object a;

    public d_2(Object instance) {
        this.a = instance;
    }

    @Override
    public Object a() {
        return a;
    }
}
