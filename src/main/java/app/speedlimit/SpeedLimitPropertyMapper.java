package app.speedlimit;

import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;

import app.transit.model.TransitItem; // Join: TransitLabel = TransitItem, the speedometer view model (isClosed/isHidden/isOpen/isEnabled/isHighlighted; SpeedLimitSignValueMapper reads it as TransitItem)

/**
 * Maps a model node to one view property value, picked by kind. Each kind casts its node to one
 * model type (TransitItem, SpeedLimitContainerModel or SpeedLimitSignState), so binding a mapper
 * to the wrong node type throws ClassCastException.
 */
public final class SpeedLimitPropertyMapper implements ValueFunction {
    public static final SpeedLimitPropertyMapper visibilityFlag = new SpeedLimitPropertyMapper(0);
    public static final SpeedLimitPropertyMapper labelVisibility = new SpeedLimitPropertyMapper(1);
    public static final SpeedLimitPropertyMapper iconVisibility = new SpeedLimitPropertyMapper(2);
    public static final SpeedLimitPropertyMapper backgroundBounds = new SpeedLimitPropertyMapper(4);
    public static final SpeedLimitPropertyMapper backgroundTint = new SpeedLimitPropertyMapper(6);
    public static final SpeedLimitPropertyMapper contentDescriptionFlag = new SpeedLimitPropertyMapper(13);
    public static final SpeedLimitPropertyMapper iconResource = new SpeedLimitPropertyMapper(15);
    public static final SpeedLimitPropertyMapper iconResourceAlt = new SpeedLimitPropertyMapper(16);
    public static final SpeedLimitPropertyMapper layoutPadding = new SpeedLimitPropertyMapper(20);
    public static final SpeedLimitPropertyMapper layoutWeight = new SpeedLimitPropertyMapper(23);
    /**
     * Kinds 21 and 22 have no constant; createLayout constructs them directly. Kind 29 and any
     * kind without a case take the default branch.
     */
    public final int kind;

    public SpeedLimitPropertyMapper(int kind) {
        this.kind = kind;
    }

    @Override // app.adapter.ValueFunction
    public final Object invoke(ModelNode it) {
        // Boolean getters are unboxed with booleanValue(), so a null flag throws
        // NullPointerException in those cases.
        switch (this.kind) {
            case 0:
                return ((TransitItem) it).isClosed();
            // Bound as a click handler: the effect is onSpeedometerClick, and the result is always
            // UnitValue.INSTANCE.
            case 1:
                ((TransitItem) it).refresh(); // Join: onSpeedometerClick is TransitItem's one action, refresh() (SpeedometerViewModel: a tap toggles the speedometer setting while it is open)
                return Unit.INSTANCE; // Join: app.adapter.UnitValue is the same package's unit value app.adapter.Unit
            case 2:
                return ((TransitItem) it).isHidden();
            case 4:
                return 1;
            case 6:
                return 1;
            case 13:
                return Boolean.FALSE;
            case 15:
                return Boolean.FALSE;
            case 16:
                return Boolean.FALSE;
            case 20:
                return Boolean.FALSE;
            case 23:
                return Boolean.TRUE;
            // The other kinds (3, 5, 7 to 12, 14, 17 to 19, 21, 22, 24 to 29 and the default) wait, same
            // lines, in SpeedLimitPropertyMapperKinds; until they come back they throw.
            default:
                throw new AssertionError(this.kind);
        }
    }
}
