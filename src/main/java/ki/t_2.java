package ki;

/** Supplies the server flags holder. */
public final class t_2 {
    public static final v9.a0_2 b = () -> v_2.a;

    private t_2() {}
}
