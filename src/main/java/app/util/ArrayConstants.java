/*
 * Holds one zero-length int array that callers can share.
 */
package app.util;

public abstract class ArrayConstants {
    public static final int[] EMPTY_INTS = new int[0];
}
