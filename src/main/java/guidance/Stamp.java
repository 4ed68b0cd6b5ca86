/*
 * Mutable pair of a long timestamp and a byte state, with no behavior of its own.
 */
package guidance;

public final class Stamp {

    public long timestamp;
    public byte state;

}
