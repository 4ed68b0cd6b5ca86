package lazy;

import java.util.function.Supplier;

/** A value made on its first get() and kept. */
public final class LazyInstance {
    private final Supplier supplier;
    private Object value;
    private boolean made;

    public LazyInstance(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (!made) {
            value = supplier.get();
            made = true;
        }
        return value;
    }
}
