/*
 * Publishes VALUE as 0, set in the static initializer.
 */
package data.table;

public abstract class Constants {
    public static final int VALUE;

    static {
        VALUE = 0;
        int zero = TypeTable.ZERO;
    }
}
