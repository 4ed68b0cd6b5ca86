package nb0;

/** Standard names of the built-ins. */
public final class p_2 {
    public static final p_2 a = new p_2();

    /** The argument of ContextFunctionTypeParams. */
    public static final tc0.e_2 e = tc0.e_2.g("count");

    private p_2() {}
}
