/*
 * Immutable request value of origin, destination and waypoint states, an int index, a display
 * mode, a title and a DistanceUnit, with field-wise equality, hashing and text. equals compares
 * the first three through CollectionUtils.areEqual and the last three with explicit null checks.
 * hashCode calls hashCode directly on origin, destination and waypoint, so those three must be
 * non-null for hashing.
 */
package app.model;

import app.callout.AlternateDisplayMode;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;

import app.phenotype2.EnumMappings;

import app.proto13.DistanceUnit;

import media.util.ConstantMaps;

import unnamed.RuntimeUtils;

public final class RouteRequest {
    public final ActivityDefaults origin;
    public final DefaultState destination;
    public final DefaultState waypoint;
    public final int index;
    public final AlternateDisplayMode mode;
    public final String title;
    public final DistanceUnit options;

    /**
     * Parameters map onto the fields in declaration order; i becomes index and str becomes title.
     */
    public RouteRequest(ActivityDefaults activityDefaults, DefaultState destinationState, DefaultState waypointState, int i, AlternateDisplayMode alternateDisplayMode, String str, DistanceUnit distanceUnit) {
        this.origin = activityDefaults;
        this.destination = destinationState;
        this.waypoint = waypointState;
        this.index = i;
        this.mode = alternateDisplayMode;
        this.title = str;
        this.options = distanceUnit;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RouteRequest) {
            RouteRequest routeRequest = (RouteRequest) obj;
            String str = routeRequest.title;
            DistanceUnit otherOptions = routeRequest.options;
            AlternateDisplayMode otherMode = routeRequest.mode;
            AlternateDisplayMode alternateDisplayMode;
            String thisTitle;
            DistanceUnit distanceUnit;
            // Checks run in declaration order and stop at the first mismatch; mode, title and
            // options count as equal when both sides are null.
            return CollectionUtils.areEqual(this.origin, routeRequest.origin) && CollectionUtils.areEqual(this.destination, routeRequest.destination) && CollectionUtils.areEqual(this.waypoint, routeRequest.waypoint) && this.index == routeRequest.index && ((alternateDisplayMode = this.mode) != null ? alternateDisplayMode.equals(otherMode) : otherMode == null) && ((thisTitle = this.title) != null ? thisTitle.equals(str) : str == null) && ((distanceUnit = this.options) != null ? distanceUnit.equals(otherOptions) : otherOptions == null);
        }
        return false;
    }

    public final int hashCode() {
        int modeHash;
        int titleHash;
        int optionsHash;
        // Folds origin, destination, waypoint and index by XOR and then a multiply by 1000003,
        // leaving the value ready for mode.
        int hashCode = (((((((1000003 ^ this.origin.hashCode()) * 1000003) ^ this.destination.hashCode()) * 1000003) ^ this.waypoint.hashCode()) * 1000003) ^ this.index) * 1000003;
        // A null mode, title or options contributes 0, which agrees with equals treating two nulls
        // as equal.
        if (this.mode == null) {
            modeHash = 0;
        } else {
            modeHash = this.mode.hashCode();
        }
        int afterMode = (hashCode ^ modeHash) * 1000003;
        if (this.title == null) {
            titleHash = 0;
        } else {
            titleHash = this.title.hashCode();
        }
        int afterTitle = (afterMode ^ titleHash) * 1000003;
        if (this.options == null) {
            optionsHash = 0;
        } else {
            optionsHash = this.options.hashCode();
        }
        // options is XORed in last with no further multiply.
        return afterTitle ^ optionsHash;
    }

    public final String toString() {
        String originText = String.valueOf(this.origin);
        String destinationText = String.valueOf(this.destination);
        String waypointText = String.valueOf(this.waypoint);
        String modeText = String.valueOf(this.mode);
        String optionsText = String.valueOf(this.options);
        int index = this.index;
        // title may be null; String.valueOf turns a null title into the four-character text null
        // for sizing.
        String title = this.title;

        // Capacity is the field text lengths plus 3 for the opening brace and first separator, 2
        // for each of the five later separators and 1 for the closing brace, 14 punctuation
        // characters in all.
        StringBuilder builder = new StringBuilder(originText.length() + 3 + destinationText.length() + 2 + waypointText.length() + 2 + String.valueOf(index).length() + 2 + modeText.length() + 2 + String.valueOf(title).length() + 2 + optionsText.length() + 1);
        RuntimeUtils.appendStrings(builder, "{", originText, ", ", destinationText);
        ConstantMaps.appendStringThenInt(index, ", ", waypointText, ", ", builder);
        RuntimeUtils.appendStrings(builder, ", ", modeText, ", ", title);
        return strings.ConcatFinish.appendAndFinish(", ", optionsText, "}", builder);
    }
}
