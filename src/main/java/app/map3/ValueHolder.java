/*
 * Mutable box for one value; LocationAnnouncer stores a name string here.
 */
package app.map3;

public final class ValueHolder {
    public static final int DEFAULT_STATE = 0;
    public static final ValueHolder EMPTY = new ValueHolder();
    public Object value;
}
