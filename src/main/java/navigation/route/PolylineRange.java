/*
 * A serializable value made of an h0_2 origin and a start and end index, with value equality over
 * all three fields. Only origin and endIndex have getters, so startIndex is read through its
 * public field.
 */
package navigation.route;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import java.io.Serializable;

public final class PolylineRange implements Serializable {

    public final h0_2 origin;
    public final int startIndex;
    public final int endIndex;

    public PolylineRange(h0_2 origin, int startIndex, int endIndex) {
        this.origin = origin;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public h0_2 getOrigin() {
        return origin;
    }

    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PolylineRange) {
            PolylineRange polylineRange = (PolylineRange) object;
            if (origin.equals(polylineRange.origin) && startIndex == polylineRange.startIndex && endIndex == polylineRange.endIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 1000003 in the order equals compares them, so equal
        // ranges hash equally; int overflow just wraps.
        return ((((origin.hashCode() ^ 1000003) * 1000003) ^ startIndex) * 1000003) ^ endIndex;
    }

    @Override
    public String toString() {
        String latLng = String.valueOf(origin);
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        // The capacity is the origin text, both index lengths and 46 spare characters; it only
        // presizes the buffer and never limits the output.
        StringBuilder builder = new StringBuilder(latLng.length() + 46 + String.valueOf(startIndex).length() + String.valueOf(endIndex).length());
        builder.append("{");
        builder.append(latLng);
        builder.append(", ");
        builder.append(startIndex);
        builder.append(", ");
        builder.append(endIndex);
        builder.append("}");
        return builder.toString();
    }
}
