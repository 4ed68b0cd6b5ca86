/*
 * Wraps one object, possibly null, in a final field set at construction.
 */
package app.util.holder;

public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

}
