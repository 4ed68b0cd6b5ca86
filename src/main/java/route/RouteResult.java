/*
 * Value holder for three int indexes, a route snapshot, camera state, segment and summary info, a
 * progress event, a duration calculator, a config message and a long timestamp. Unlike
 * RouteRequest, each object field may be null, since equals and hashCode check it before use. The
 * camera state is compared only for presence and left out of the hash, which keeps the two methods
 * consistent. The config hash is memoized on the message when it is not mutable.
 */
package route;

import app.proto13.ConfigMessage;

import positioning.CameraState;

import format.FieldAppender;

import navigation.route.DurationCalculator;
import navigation.route.RoutesProgressEvent;

import segment.SegmentInfo;
import segment.SummaryInfo;

import app.route.RouteSnapshot;

import text.Appender;

import unnamed.ToStringHelper;

public final class RouteResult {
    public final int firstIndex;
    public final int secondIndex;
    public final int thirdIndex;
    public final RouteSnapshot routeSnapshot;
    public final CameraState cameraState;
    public final SegmentInfo segmentInfo;
    public final SummaryInfo summaryInfo;
    public final RoutesProgressEvent progressEvent;
    public final DurationCalculator durationCalculator;
    public final ConfigMessage config;
    public final long timestamp;

    public RouteResult(int firstIndex, int secondIndex, int thirdIndex, RouteSnapshot routeSnapshot, CameraState cameraState, SegmentInfo segmentInfo, SummaryInfo summaryInfo, RoutesProgressEvent progressEvent, DurationCalculator durationCalculator, ConfigMessage config, long timestamp) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
        this.routeSnapshot = routeSnapshot;
        this.cameraState = cameraState;
        this.segmentInfo = segmentInfo;
        this.summaryInfo = summaryInfo;
        this.progressEvent = progressEvent;
        this.durationCalculator = durationCalculator;
        this.config = config;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RouteResult) {
            RouteResult other = (RouteResult) o;
            // The three indexes are compared first as plain ints; any mismatch falls through to
            // the final return false.
            if (this.firstIndex == other.firstIndex && this.secondIndex == other.secondIndex && this.thirdIndex == other.thirdIndex) {
                RouteSnapshot routeSnapshot = this.routeSnapshot;
                if (routeSnapshot == null ? other.routeSnapshot == null : routeSnapshot.equals(other.routeSnapshot)) {
                    // Only the presence of the camera state is compared.
                    if (this.cameraState == null ? other.cameraState == null : other.cameraState != null) {
                        SegmentInfo segmentInfo = this.segmentInfo;
                        // Each object field below follows one pattern: null matches only null,
                        // otherwise that field's equals decides, and the first mismatch falls
                        // through to return false.
                        if (segmentInfo == null ? other.segmentInfo == null : segmentInfo.equals(other.segmentInfo)) {
                            SummaryInfo summaryInfo = this.summaryInfo;
                            if (summaryInfo == null ? other.summaryInfo == null : summaryInfo.equals(other.summaryInfo)) {
                                RoutesProgressEvent progressEvent = this.progressEvent;
                                if (progressEvent == null ? other.progressEvent == null : progressEvent.equals(other.progressEvent)) {
                                    DurationCalculator durationCalculator = this.durationCalculator;
                                    if (durationCalculator == null ? other.durationCalculator == null : durationCalculator.equals(other.durationCalculator)) {
                                        ConfigMessage config = this.config;
                                        if (config == null ? other.config == null : config.equals(other.config)) {
                                            // The timestamp is compared exactly, so results that
                                            // differ only in timestamp are unequal.
                                            if (this.timestamp == other.timestamp) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int calculatorHash;
        int first = this.firstIndex;
        int configHash = 0;
        // Rounds start from firstIndex XOR 1000003; for example, all three indexes 0 give 1000003
        // cubed, wrapped to 32 bits.
        int indexHash = ((((first ^ 1000003) * 1000003) ^ this.secondIndex) * 1000003) ^ this.thirdIndex;
        RouteSnapshot routeSnapshot = this.routeSnapshot;
        // The camera state does not contribute to the hash.
        int hashCode = ((indexHash * 1000003) ^ (routeSnapshot == null ? 0 : routeSnapshot.hashCode())) * (-721379959);
        SegmentInfo segmentInfo = this.segmentInfo;
        int hashCode2 = (hashCode ^ (segmentInfo == null ? 0 : segmentInfo.hashCode())) * 1000003;
        SummaryInfo summaryInfo = this.summaryInfo;
        int hashCode3 = (hashCode2 ^ (summaryInfo == null ? 0 : summaryInfo.hashCode())) * 1000003;
        RoutesProgressEvent progressEvent = this.progressEvent;
        int hashCode4 = (hashCode3 ^ (progressEvent == null ? 0 : progressEvent.hashCode())) * 1000003;
        DurationCalculator durationCalculator = this.durationCalculator;
        if (durationCalculator == null) {
            calculatorHash = 0;
        } else {
            calculatorHash = durationCalculator.hashCode();
        }
        int hashCode5 = (hashCode4 ^ calculatorHash) * 1000003;
        ConfigMessage config = this.config;
        // s() computes the hash; az holds the memoized one.
        if (config == null) {
            configHash = 0;
        } else if (config.isMutable()) {
            configHash = config.s();
        } else {
            // An az of 0 means no hash has been memoized yet, so a config whose computed hash is 0
            // is recomputed on every call. Storing into az changes the config object itself.
            if (config.az == 0) {
                config.az = config.s();
            }
            configHash = config.az;
        }
        long time = this.timestamp;
        // The timestamp is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does, and is XORed in as the last round with no further multiply.
        return ((hashCode5 ^ configHash) * 1000003) ^ ((int) (time ^ (time >>> 32)));
    }

    @Override
    public final String toString() {
        String snapshotText = String.valueOf(routeSnapshot);
        String cameraText = String.valueOf(cameraState);
        String segmentText = String.valueOf(segmentInfo);
        String summaryText = String.valueOf(summaryInfo);
        String eventText = String.valueOf(progressEvent);
        String calculatorText = String.valueOf(durationCalculator);
        String configText = String.valueOf(config);
        int first = firstIndex;
        int second = secondIndex;
        int third = thirdIndex;
        long time = timestamp;
        // Capacity adds every field's text: 3 for the opening brace and first comma-space, 2 for
        // each later comma-space, and the +1 below for the closing brace.
        int capacity = String.valueOf(first).length() + 3 + String.valueOf(second).length() + 2
                + String.valueOf(third).length() + 2 + snapshotText.length() + 2 + cameraText.length() + 2
                + segmentText.length() + 2 + summaryText.length() + 2 + eventText.length() + 2
                + calculatorText.length() + 2 + configText.length() + 2 + String.valueOf(time).length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        Appender.appendInts(builder, "{", first, ", ", second);
        FieldAppender.appendIntAndString(third, ", ", ", ", snapshotText, builder);
        ToStringHelper.append(builder, ", ", cameraText, ", ", segmentText);
        ToStringHelper.append(builder, ", ", summaryText, ", ", eventText);
        ToStringHelper.append(builder, ", ", calculatorText, ", ", configText);
        // The timestamp goes last, matching its position in equals and hashCode.
        return builder.append(", ").append(time).append("}").toString();
    }
}
