/*
 * Holds a version as its number array and exposes the first three parts, with equality and hashing
 * over the whole array.
 */
package app.version3;

import java.util.Arrays;

/** A version read as a list of numbers: major, minor, patch, then any further parts. */
public final class BinaryVersion {
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    public BinaryVersion(int[] numbers) {
        this.numbers = numbers;
        // A missing part is -1: {2, 5} gives major 2, minor 5 and patch -1.
        this.major = numbers.length > 0 ? numbers[0] : -1;
        this.minor = numbers.length > 1 ? numbers[1] : -1;
        this.patch = numbers.length > 2 ? numbers[2] : -1;
    }

    @Override
    public boolean equals(Object other) {
        // Every part is compared, so 1.2 and 1.2.0 are not equal.
        return other instanceof BinaryVersion && Arrays.equals(numbers, ((BinaryVersion) other).numbers);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(numbers);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (int number : numbers) {
            if (out.length() > 0) {
                out.append('.');
            }
            out.append(number);
        }
        // An empty array prints as unknown, and {2, 5} prints as 2.5.
        return out.length() == 0 ? "unknown" : out.toString();
    }
}
