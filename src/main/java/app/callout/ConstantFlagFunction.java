/*
 * A Function that ignores mode and always returns flag as a Boolean. Its input is still cast to
 * String, so any non-null argument of another type throws ClassCastException.
 */
package app.callout;

import java.util.function.Function;

public final class ConstantFlagFunction implements Function {
    public final int mode;
    public final boolean flag;

    public ConstantFlagFunction(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        switch (mode) {
            case 0: return Boolean.valueOf(flag);
            default: return Boolean.valueOf(flag);
        }
    }
}
