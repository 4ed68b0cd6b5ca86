/*
 * Value object recording one label's placement result: the input, a placement code, a reason code
 * and a holder. equals and hashCode cover all four fields. toString turns both codes into readable
 * names.
 */
package labels;

import solver.core.BitMask;
import app.core3.Holder;

public final class PlacementResult {
    public final LabelInput input;
    public final int placement;
    public final int reason;
    public final Holder holder;

    public PlacementResult(LabelInput labelInput, int i, int i2, Holder holder) {
        this.input = labelInput;
        this.placement = i;
        this.reason = i2;
        this.holder = holder;
    }

    public final Holder holder() {
        return this.holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PlacementResult) {
                PlacementResult placementResult = (PlacementResult) obj;
                // The two int codes compare through BitMask.sameBits instead of ==. Input and
                // holder are dereferenced, so both must be non-null.
                if (this.input.equals(placementResult.input) && BitMask.sameBits(this.placement, placementResult.placement) && BitMask.sameBits(this.reason, placementResult.reason) && this.holder.equals(placementResult.holder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((((this.input.hashCode() ^ 1000003) * 1000003) ^ BitMask.hashBits(this.placement)) * 1000003) ^ BitMask.hashBits(this.reason)) * 1000003 ^ this.holder.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.input);
        int i = this.placement;
        // The "null" text doubles as the fallback for both codes. Placement values 1 to 4 get
        // names, and any other placement prints "null".
        String str = "null";
        String str2 = i != 1 ? i != 2 ? i != 3 ? i != 4 ? str : "PLACED_OUTSIDE_IMPRESSED_AREA" : "PLACED_IN_IMPRESSED_AREA" : "TRUMPED" : "UNPLACED";
        int i2 = this.reason;
        // Reasons outside 1 to 13 keep the "null" text. For example, placement 2 with reason 13
        // prints {input, TRUMPED, ANCHOR_POINT_OBSCURED, holder}.
        switch (i2) {
            case 1:
                str = "PLACEMENT_FULLY_DETERMINED";
                break;
            case 2:
                str = "FAILED_BUCKET_RESTRICTIONS_CHECK";
                break;
            case 3:
                str = "UNSUPPORTED_LABEL_TYPE";
                break;
            case 4:
                str = "NOTHING_TO_RENDER";
                break;
            case 5:
                str = "FAILED_TILT_RENDER_THRESHOLD_CHECK";
                break;
            case 6:
                str = "RENDER_ID_COLLISION";
                break;
            case 7:
                str = "DISALLOWED_DUPLICATE_LABEL";
                break;
            case 8:
                str = "GL_LABEL_INIT_FAILURE";
                break;
            case 9:
                str = "LABEL_GEOMETRY_UPDATE_FAILED";
                break;
            case 10:
                str = "OUTSIDE_IMPRESSED_AREA";
                break;
            case 11:
                str = "FAILED_ZOOM_CHECK";
                break;
            case 12:
                str = "RENDERING_NOT_STARTED";
                break;
            case 13:
                str = "ANCHOR_POINT_OBSCURED";
                break;
        }
        String valueOf2 = String.valueOf(this.holder);
        // Sized for the four field texts, the braces and three separators.
        StringBuilder sb = new StringBuilder(valueOf.length() + 3 + str2.length() + 2 + str.length() + 2 + valueOf2.length() + 1);
        sb.append("{");
        sb.append(valueOf);
        sb.append(", ");
        sb.append(str2);
        sb.append(", ");
        sb.append(str);
        sb.append(", ");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
