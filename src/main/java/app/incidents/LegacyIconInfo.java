/*
 * Value holder pairing an icon RequestInfo with a LegacySeverity, with equality, hashing and a
 * labelled string built from both fields.
 */
package app.incidents;

import app.delegate.MiscUtils;
import app.maps.util.MapsUtils;
import app.proto3.LegacySeverity;
import runtime.Preconditions;
import app.requestinfo.RequestInfo;

public final class LegacyIconInfo extends MiscUtils {
    public final RequestInfo iconUrl;
    public final LegacySeverity severity;

    public LegacyIconInfo(RequestInfo iconUrl, LegacySeverity severity) {
        this.iconUrl = iconUrl;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LegacyIconInfo)) return false;
        LegacyIconInfo that = (LegacyIconInfo) obj;
        // iconUrl goes through Preconditions.areEqual while severity is compared by reference, and
        // both checks must pass.
        if (!Preconditions.areEqual(this.iconUrl, that.iconUrl)) return false;
        if (this.severity != that.severity) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is iconUrl's hash times 31 plus severity's hash, so both fields that equals
        // checks feed it.
        int result = iconUrl.hashCode();
        result = result * 31 + severity.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return MapsUtils.formatPairParens(severity, iconUrl, (byte) 34, "LegacyIconInfo(iconUrl=", ", severity=");
    }
}
