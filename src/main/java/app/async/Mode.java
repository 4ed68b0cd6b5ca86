package app.async;

import java.util.Random;

/** A per-thread value, made on each thread's first get according to kind (8: a Random). */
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
            default:
                throw new IllegalStateException("No initial value for kind " + kind);
        }
    }
}
