package app.common;

/**
 * A pair of functions of three values (used by the ratio easings); kind tells the family of
 * functions it belongs to.
 */
public abstract class TernaryFunction {
    public final int kind;

    protected TernaryFunction(int kind) {
        this.kind = kind;
    }

    public abstract double lerp(double a, double b, double divisor);

    public abstract double blend(double a, double b, double divisor);
}
