/*
 * Value object pairing two placement results in order. Neither is null-checked, but equals and
 * hashCode dereference both.
 */
package labels;

public final class PlacementPair {
    public final PlacementResult first;
    public final PlacementResult second;

    public PlacementPair(PlacementResult placementResult, PlacementResult placementResult2) {
        this.first = placementResult;
        this.second = placementResult2;
    }

    public final PlacementResult first() {
        return this.first;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PlacementPair) {
                PlacementPair placementPair = (PlacementPair) obj;
                // Both results must match in the same positions, so a pair and its swapped form
                // are unequal.
                if (this.first.equals(placementPair.first) && this.second.equals(placementPair.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((this.first.hashCode() ^ 1000003) * 1000003) ^ this.second.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.first);
        // The second result is called directly, not through String.valueOf, so a null second
        // throws here.
        String placementResult = this.second.toString();
        StringBuilder sb = new StringBuilder(valueOf.length() + 3 + placementResult.length() + 1);
        sb.append("{");
        sb.append(valueOf);
        sb.append(", ");
        sb.append(placementResult);
        sb.append("}");
        return sb.toString();
    }
}
