/*
 * Immutable pair of ints with value equality, so equal pairs also hash equally and can key hash
 * maps and sets.
 */
package linestyle;

import app.maps.util.MapsUtils;

public final class IntPair {
    public final int row;
    public final int col;

    public IntPair(int i, int j) {
        this.row = i;
        this.col = j;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntPair) {
            IntPair intPair = (IntPair) o;
            if (this.row == intPair.row && this.col == intPair.col) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return (1000003 ^ this.row) * 1000003 ^ this.col;
    }

    public final String toString() {
        // Passes the column before the row to the shared three-part formatter.
        return MapsUtils.formatThreeParts(this.col, this.row, (byte) 3, "{", ", ", "}");
    }
}
