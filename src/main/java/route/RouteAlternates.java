/*
 * Value holder with final fields for an alternates count, camera state, route snapshot, defaults,
 * an int type code, and segment and summary info. equals compares the camera state only for
 * presence, and hashCode leaves it out, so the two stay consistent. Both methods dereference the
 * route snapshot, so it must be non-null. toString names the type code and ends with two fixed
 * null entries.
 */
package route;

import solver.core.BitMask;

import positioning.CameraState;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;

import format.FieldAppender;

import segment.SegmentInfo;
import segment.SummaryInfo;

import app.route.RouteSnapshot;

import unnamed.ToStringHelper;

public final class RouteAlternates {
    public final int alternatesCount;
    public final CameraState cameraState;
    public final RouteSnapshot routeSnapshot;
    public final DefaultState activityDefaults;
    public final int type;
    public final SegmentInfo segmentInfo;
    public final SummaryInfo summaryInfo;

    /**
     * The defaults argument is an ActivityDefaults stored in a DefaultState field, so
     * ActivityDefaults must be assignable to DefaultState. Every reference is stored as given,
     * with no null check.
     */
    public RouteAlternates(int alternatesCount, CameraState cameraState, RouteSnapshot routeSnapshot, ActivityDefaults activityDefaults, int type, SegmentInfo segmentInfo, SummaryInfo summaryInfo) {
        this.alternatesCount = alternatesCount;
        this.cameraState = cameraState;
        this.routeSnapshot = routeSnapshot;
        this.activityDefaults = activityDefaults;
        this.type = type;
        this.segmentInfo = segmentInfo;
        this.summaryInfo = summaryInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RouteAlternates)) {
            return false;
        }
        RouteAlternates other = (RouteAlternates) o;
        if (this.alternatesCount != other.alternatesCount) {
            return false;
        }
        CameraState cameraState = this.cameraState;
        CameraState cameraState2 = other.cameraState;
        // Only the presence of the camera state is compared.
        if (cameraState == null ? cameraState2 != null : cameraState2 == null) {
            return false;
        }
        if (!this.routeSnapshot.equals(other.routeSnapshot)) {
            return false;
        }
        DefaultState defaultState = this.activityDefaults;
        DefaultState defaultState2 = other.activityDefaults;
        // A null defaults field equals only another null. Otherwise the comparison goes through
        // CollectionUtils.elementsEqual rather than equals.
        if (defaultState == null ? defaultState2 != null : !CollectionUtils.elementsEqual(defaultState, defaultState2)) {
            return false;
        }
        // The type is compared and hashed through BitMask helpers rather than ==; keep equals and
        // hashCode in step if either changes.
        if (!BitMask.equal(this.type, other.type)) {
            return false;
        }
        SegmentInfo segmentInfo = this.segmentInfo;
        SegmentInfo segmentInfo2 = other.segmentInfo;
        if (segmentInfo == null ? segmentInfo2 != null : !segmentInfo.equals(segmentInfo2)) {
            return false;
        }
        SummaryInfo summaryInfo = this.summaryInfo;
        SummaryInfo summaryInfo2 = other.summaryInfo;
        // When this summary is non-null its equals decides; otherwise equality holds only if the
        // other summary is also null.
        if (summaryInfo != null) {
            return summaryInfo.equals(summaryInfo2);
        }
        if (summaryInfo2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int count = this.alternatesCount;
        // The camera state does not contribute to the hash.
        int hashCode = this.routeSnapshot.hashCode() ^ ((1000003 ^ count) * (-721379959));
        DefaultState defaultState = this.activityDefaults;
        int summaryHash = 0;
        // The defaults hash and the type hash are XORed into the same round with no multiply
        // between them; a null defaults field adds 0.
        int typeHash = BitMask.hash(this.type) ^ ((hashCode * 1000003) ^ (defaultState == null ? 0 : defaultState.hashCode()));
        SegmentInfo segmentInfo = this.segmentInfo;
        int hashCode2 = (typeHash * 1000003) ^ (segmentInfo == null ? 0 : segmentInfo.hashCode());
        SummaryInfo summaryInfo = this.summaryInfo;
        if (summaryInfo != null) {
            summaryHash = summaryInfo.hashCode();
        }
        // The final multiply by 1000003 squared equals two more rounds that each add zero,
        // matching the two null entries toString prints.
        return ((hashCode2 * 1000003) ^ summaryHash) * (-721379959);
    }

    @Override
    public final String toString() {
        String str;
        String cameraText = String.valueOf(this.cameraState);
        String snapshotText = String.valueOf(this.routeSnapshot);
        String defaultsText = String.valueOf(this.activityDefaults);
        // Type codes 1 to 5 map to names; any other value, including 0, prints as the text null.
        // For example, type 4 gives SILENT_REROUTE.
        switch (this.type) {
            case 1:
                str = "NEW_OR_REROUTE";
                break;
            case 2:
                str = "ALTERNATE_SELECTED";
                break;
            case 3:
                str = "ALTERNATE_DRIVEN_INTO";
                break;
            case 4:
                str = "SILENT_REROUTE";
                break;
            case 5:
                str = "ALTERNATES_UPDATED";
                break;
            default:
                str = "null";
                break;
        }
        String segmentText = String.valueOf(this.segmentInfo);
        String summaryText = String.valueOf(this.summaryInfo);
        int count = this.alternatesCount;
        // Capacity sums the field texts plus separators: 3 for the opening brace and first
        // comma-space, 2 for each later comma-space, and 13 for the closing ", null, null}".
        StringBuilder builder = new StringBuilder(String.valueOf(count).length() + 3 + cameraText.length() + 2
                + snapshotText.length() + 2 + defaultsText.length() + 2 + str.length() + 2 + segmentText.length() + 2
                + summaryText.length() + 13);
        FieldAppender.appendIntAndString(count, "{", ", ", cameraText, builder);
        ToStringHelper.append(builder, ", ", snapshotText, ", ", defaultsText);
        ToStringHelper.append(builder, ", ", str, ", ", segmentText);
        return FieldAppender.finish(", ", summaryText, ", null, null}", builder);
    }
}
