/*
 * Immutable triple of an int code, a CameraController and a Layer, with value equality. equals
 * compares the code through BitMask.isEqual and the two references null-safely, hashCode folds the
 * same three parts, and toString prints the code as a position name.
 */
package app.callout;

import layer.Layer;
import solver.core.BitMask;
import map.render.CameraController;

public final class SpanInfo {
    public final CameraController target;
    public final Layer detail;
    public final int i;

    public SpanInfo(int i, CameraController camera, Layer searchResult) {
        this.i = i;
        target = camera;
        detail = searchResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SpanInfo) {
            SpanInfo spanInfo = (SpanInfo) obj;
            Layer Layer = spanInfo.detail;
            CameraController camera = spanInfo.target;
            if (BitMask.isEqual(this.i, spanInfo.i)) {
                CameraController camera2 = this.target;
                // Null-safe: two null targets match, but a null and a non-null do not. detail is
                // checked the same way.
                if (camera2 == null ? camera == null : camera2.equals(camera)) {
                    Layer Layer2 = this.detail;
                    return Layer2 == null ? Layer == null : Layer2.equals(Layer);
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses a multiply-by-1000003 and XOR scheme in which a null reference contributes 0, so a
        // null target or detail still hashes.
        int m = BitMask.hash(this.i) ^ 1000003;
        CameraController camera = this.target;
        int em = ((m * 1000003) ^ (camera == null ? 0 : camera.hashCode())) * 1000003;
        Layer Layer = this.detail;
        return em ^ (Layer == null ? 0 : Layer.hashCode());
    }

    @Override
    public String toString() {
        String cameraSpan;
        int i = this.i;
        // Codes 1, 2 and 3 map to POSITION_UNKNOWN, POSITION_START and POSITION_END. Any other
        // value prints as the text null, so i = 0 gives "{null, ...}".
        if (i == 1) {
            cameraSpan = "POSITION_UNKNOWN";
        } else if (i == 2) {
            cameraSpan = "POSITION_START";
        } else if (i == 3) {
            cameraSpan = "POSITION_END";
        } else {
            cameraSpan = "null";
        }
        String valueOf = String.valueOf(target);
        String valueOf2 = String.valueOf(detail);
        // The capacity passes the three string lengths with 3 and 2, matching "{" plus ", " and
        // the second ", ", and adds 1 for "}". It only sizes the buffer.
        return new StringBuilder(h20.Appender.sumLengths(cameraSpan.length(), 3, valueOf.length(), 2, valueOf2.length()) + 1).append("{").append(cameraSpan).append(", ").append(valueOf).append(", ").append(valueOf2).append("}").toString();
    }
}
