/*
 * Immutable value holding a style code with an offset and length in meters, compared, hashed and
 * printed by all three fields.
 */
package app.traffic;

public final class RoadStretchRenderingData {
    public final int style;
    public final int offsetMeters;
    public final int lengthMeters;

    public RoadStretchRenderingData(int style, int offsetMeters, int lengthMeters) {
        this.style = style;
        this.offsetMeters = offsetMeters;
        this.lengthMeters = lengthMeters;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof RoadStretchRenderingData)
                && this.style == ((RoadStretchRenderingData) obj).style
                && this.offsetMeters == ((RoadStretchRenderingData) obj).offsetMeters
                && this.lengthMeters == ((RoadStretchRenderingData) obj).lengthMeters) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the three fields in turn with the constant 1000003, so equal objects always hash
        // alike.
        return (((this.style ^ 1000003) * 1000003) ^ this.offsetMeters) * 1000003
                ^ this.lengthMeters;
    }

    public final String toString() {
        String styleName;
        int i = this.style;
        // Only 1 and 2 have their own names; any other code, 0 and negatives included, prints as
        // TRAFFIC_JAM.
        if (i == 1) {
            styleName = "UNKNOWN";
        } else if (i != 2) {
            styleName = "TRAFFIC_JAM";
        } else {
            styleName = "SLOWER_TRAFFIC";
        }
        // 62 is the length of the fixed text appended below, so capacity fits exactly: style 3,
        // offset 120 and length 40 give 3 + 2 + 11 + 62 = 78 characters,
        // "RoadStretchRenderingData{style=TRAFFIC_JAM, offsetMeters=120, lengthMeters=40}".
        StringBuilder builder =
                new StringBuilder(
                        String.valueOf(this.lengthMeters).length()
                                + String.valueOf(this.offsetMeters).length()
                                + styleName.length()
                                + 62);
        builder.append("RoadStretchRenderingData{style=");
        builder.append(styleName);
        builder.append(", offsetMeters=");
        builder.append(this.offsetMeters);
        builder.append(", lengthMeters=");
        builder.append(this.lengthMeters);
        builder.append("}");
        return builder.toString();
    }
}
