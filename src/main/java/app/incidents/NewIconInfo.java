/*
 * Value holder pairing an icon RequestInfo with a RequestOptions value stored as severity, with
 * equality, hashing and a labelled string built from both fields.
 */
package app.incidents;

import app.delegate.MiscUtils;
import app.maps.util.MapsUtils;
import app.proto3.RequestOptions;
import runtime.Preconditions;
import app.requestinfo.RequestInfo;

public final class NewIconInfo extends MiscUtils {

    public final RequestInfo iconUrl;
    public final RequestOptions severity;

    public NewIconInfo(RequestInfo iconUrl, RequestOptions severity) {
        super();
        this.iconUrl = iconUrl;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof NewIconInfo)) return false;

        NewIconInfo that = (NewIconInfo) other;
        if (Preconditions.areEqual(this.iconUrl, that.iconUrl) == false) return false;
        // severity is compared by reference, not through equals, while iconUrl goes through
        // Preconditions.areEqual.
        if (this.severity != that.severity) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is iconUrl's hash times 31 plus severity's hash, mixing the same two fields
        // that equals compares.
        int result = this.iconUrl.hashCode();
        result = result * 31 + this.severity.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The label prefixes name the class and its fields in the formatted pair.
        return MapsUtils.formatPairParens(severity, iconUrl, (byte) 31, "NewIconInfo(iconUrl=", ", severity=");
    }
}
