/*
 * Value pair of a polyline and an Instant, equal to another pair only when both fields are equal.
 */
package app.alerts2;

import app.core3.Preconditions;

import java.time.Instant;

public final class PolylineWithTimestamp {
    public final com.google.android.libraries.navigation.internal.pk.c_2 polyline;
    public final Instant timestamp;

    public PolylineWithTimestamp(com.google.android.libraries.navigation.internal.pk.c_2 polyline, Instant timestamp) {
        this.polyline = polyline;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolylineWithTimestamp)) {
            return false;
        }
        PolylineWithTimestamp polylineWithTimestamp = (PolylineWithTimestamp) obj;
        return Preconditions.areEqual(this.polyline, polylineWithTimestamp.polyline) && Preconditions.areEqual(this.timestamp, polylineWithTimestamp.timestamp);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the polyline hash plus the timestamp hash; for example, hashes 2
        // and 5 give 67. Both fields must be non-null here.
        return this.timestamp.hashCode() + (this.polyline.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PolylineWithTimestamp(polyline=" + this.polyline + ", timestamp=" + this.timestamp + ")";
    }
}
