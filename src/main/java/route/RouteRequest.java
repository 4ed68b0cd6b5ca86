/*
 * Value holder pairing a route snapshot with two duration calculators, a settings message and a
 * route status. equals and hashCode dereference every field without null checks, so all five must
 * be non-null. The settings hash comes from the message's own hash method and is memoized on the
 * message when it is not mutable.
 */
package route;

import app.proto13.Settings2;

import format.FieldAppender;

import navigation.route.DurationCalculator;

import app.route.RouteSnapshot;

import status.RouteStatus;

import unnamed.ToStringHelper;

public final class RouteRequest {
    public final RouteSnapshot routeSnapshot;
    public final DurationCalculator durationCalculator;
    public final DurationCalculator durationCalculator2;
    public final Settings2 settings;
    public final RouteStatus routeStatus;

    public RouteRequest(RouteSnapshot routeSnapshot, DurationCalculator durationCalculator, DurationCalculator durationCalculator2, Settings2 settings2, RouteStatus routeStatus) {
        this.routeSnapshot = routeSnapshot;
        this.durationCalculator = durationCalculator;
        this.durationCalculator2 = durationCalculator2;
        this.settings = settings2;
        this.routeStatus = routeStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (!(o instanceof RouteRequest)) {
                return false;
            }
            RouteRequest other = (RouteRequest) o;
            // Fields are compared in declaration order with short-circuiting, so a snapshot
            // mismatch skips the remaining equals calls.
            if (!(this.routeSnapshot.equals(other.routeSnapshot) && this.durationCalculator.equals(other.durationCalculator) && this.durationCalculator2.equals(other.durationCalculator2) && this.settings.equals(other.settings) && this.routeStatus.equals(other.routeStatus))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each round XORs one field hash into the running value and multiplies by 1000003,
        // starting from the snapshot hash XOR 1000003.
        int hash = ((this.routeSnapshot.hashCode() ^ 1000003) * 1000003 ^ this.durationCalculator.hashCode()) * 1000003 ^ this.durationCalculator2.hashCode();
        Settings2 settings2 = this.settings;
        int settingsHash;
        // Messages cache their hash unless they are still mutable.
        // s() computes the hash; az holds the memoized one.
        if (settings2.isMutable()) {
            settingsHash = settings2.s();
        } else {
            settingsHash = settings2.az;
            // Zero marks the cache as empty, so a message whose computed hash is 0 is recomputed
            // on every call. Writing the result into az changes the settings object itself.
            if (settingsHash == 0) {
                settingsHash = settings2.s();
                settings2.az = settingsHash;
            }
        }
        return (hash * 1000003 ^ settingsHash) * 1000003 ^ this.routeStatus.hashCode();
    }

    @Override
    public final String toString() {
        String snapshotText = String.valueOf(this.routeSnapshot);
        String calculatorText = String.valueOf(this.durationCalculator);
        String calculatorText2 = String.valueOf(this.durationCalculator2);
        String settingsText = String.valueOf(this.settings);
        String statusText = String.valueOf(this.routeStatus);
        int capacity = ToStringHelper.length(snapshotText.length(), 3, calculatorText.length(), 2, calculatorText2.length(), 2,
                settingsText.length(), 2, statusText.length());
        // The +1 leaves room for the closing brace passed to finish.
        StringBuilder builder = new StringBuilder(capacity + 1);
        ToStringHelper.append(builder, "{", snapshotText, ", ", calculatorText);
        ToStringHelper.append(builder, ", ", calculatorText2, ", ", settingsText);
        return FieldAppender.finish(", ", statusText, "}", builder);
    }
}
