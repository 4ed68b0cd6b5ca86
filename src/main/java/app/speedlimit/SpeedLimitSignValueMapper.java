package app.speedlimit;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.transit.model.TransitItem;

/**
 * Each shared instance serves one kind. invoke casts the node to TransitItem, so other node types
 * throw ClassCastException. Flags are unboxed with booleanValue, so a null flag throws
 * NullPointerException.
 */
public final class SpeedLimitSignValueMapper implements ValueFunction {
    // Join: the constants carry the names RedesignedSpeedLimitLayout and SpeedLimitPropertyMapperKinds read,
    // each by the value its kind gives (sizes, colour pair, accessibility 1/2, bold 1, listener, flags).
    public static final SpeedLimitSignValueMapper speedTextSize = new SpeedLimitSignValueMapper(0);
    public static final SpeedLimitSignValueMapper unitTextSize = new SpeedLimitSignValueMapper(1);
    public static final SpeedLimitSignValueMapper unitPaddingBottom = new SpeedLimitSignValueMapper(2);
    public static final SpeedLimitSignValueMapper speedTextColor = new SpeedLimitSignValueMapper(3);
    public static final SpeedLimitSignValueMapper speedometerAccessibility = new SpeedLimitSignValueMapper(4);
    public static final SpeedLimitSignValueMapper unitTextStyle = new SpeedLimitSignValueMapper(5);
    public static final SpeedLimitSignValueMapper unitColorCondition = new SpeedLimitSignValueMapper(6);
    public static final SpeedLimitSignValueMapper layoutHeight = new SpeedLimitSignValueMapper(7);
    public static final SpeedLimitSignValueMapper backgroundCornerRadius = new SpeedLimitSignValueMapper(8);
    public static final SpeedLimitSignValueMapper speedLimitVisibility = new SpeedLimitSignValueMapper(9);
    public static final SpeedLimitSignValueMapper attachListener = new SpeedLimitSignValueMapper(10);
    public final int kind;

    public SpeedLimitSignValueMapper(int i) {
        this.kind = i;
    }

    @Override // app.adapter.ValueFunction
    public final Object invoke(ModelNode node) {
        TransitItem item = (TransitItem) node;
        switch (kind) {
            // Kinds 0 to 9 moved, same lines, to SpeedLimitSignValueMapperKinds (out of the build) under the kind-switched
            // rule: they read RedesignedSpeedLimitLayout's constants, and RedesignedSpeedLimitLayout is not in the build.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
                throw new AssertionError("SpeedLimitSignValueMapper kind " + kind + " waits in SpeedLimitSignValueMapperKinds");
            // Kind 10 and any unlisted kind return the label.
            default:
                return item.getLabel();
        }
    }
}
