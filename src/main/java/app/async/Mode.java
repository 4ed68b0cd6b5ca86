package app.async;

import java.util.Random;

/** A per-thread value, made on each thread's first get according to kind (8: a Random; 9: the number format cache DurationFormatter.formatNumber reads). */
public final class Mode extends ThreadLocal {
    public final int kind;

    public Mode(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 8:
                return new Random();
            case 9:
                return new app.format.NumberFormatCache();
            default:
                throw new IllegalStateException("No initial value for kind " + kind);
        }
    }
}
