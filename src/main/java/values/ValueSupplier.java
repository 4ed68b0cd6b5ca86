package values;

/** Supplies a value; the caller's target type gives the value's type. */
public interface ValueSupplier {
    <T> T get();
}
