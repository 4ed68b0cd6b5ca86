/*
 * Computes one of six signed ratios of its three inputs, picked by mode; lerp and blend share the
 * same six formulas in different orders.
 */
package tormera;

import app.common.TernaryFunction;

public final class RatioFunction extends TernaryFunction {

    public final int mode;

    public RatioFunction(int mode){
        super(8);
        this.mode = mode;
    }

    @Override
    public final double lerp(double a, double b, double divisor) {
        switch (this.mode) {
            // With a=2, b=4 and divisor=8, mode 0 gives lerp 2 and blend 4; a zero denominator
            // yields infinity or NaN rather than an exception.
            case 0: return b / a;
            case 1: return -a / b;
            case 2: return -a / divisor;
            case 3: return divisor / a;
            case 4: return divisor / b;
            default: return -b / divisor;
        }
    }

    @Override
    public final double blend(double a, double b, double divisor) {
        switch (this.mode) {
            case 0: return divisor / a;
            case 1: return divisor / b;
            case 2: return -b / divisor;
            case 3: return b / a;
            case 4: return -a / b;
            default: return -a / divisor;
        }
    }
}
