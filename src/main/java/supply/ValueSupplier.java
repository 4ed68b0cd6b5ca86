/*
 * get hands back the constructor's reference unchanged on every call, with no copying or lazy
 * work.
 */
package supply;

import java.util.function.Supplier;

/** Supplies one value; DEFAULT supplies null. */
public final class ValueSupplier implements Supplier<Object> {
    public static final ValueSupplier DEFAULT = new ValueSupplier(null);

    private final Object value;

    public ValueSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
