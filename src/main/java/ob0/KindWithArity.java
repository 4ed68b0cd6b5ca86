package ob0;

/** A function type kind and the number of parameters its class takes. */
public final class KindWithArity {
    public final k_2 a;
    public final int b;

    public KindWithArity(k_2 kind, int arity) {
        this.a = kind;
        this.b = arity;
    }
}
