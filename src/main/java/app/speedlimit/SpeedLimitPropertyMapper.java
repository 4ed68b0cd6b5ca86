/*
 * Derives view property values for the speed-limit layouts from model state. Each instance's kind
 * picks one branch of invoke. The width, padding and margin kinds read TransitItem flags (open,
 * closed, enabled, highlighted) and return dimension constants held by RedesignedSpeedLimitLayout.
 * The sign kinds read SpeedLimitSignState, and several kinds return a fixed value.
 */
package app.speedlimit;

import beyondHal2000.hanyan.R;

import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;

import app.common.CommonUtils;

import app.proto13.DistanceUnit;

import app.transit.model.TransitItem;
import app.transit.model.TransitStyle;

import app.transit.state.SpeedLimitSignState;

import app.ui.resources.DimensionBase;
import app.ui.resources.PixelDimension;

/**
 * Maps a model node to one view property value, picked by kind. Each kind casts its node to one
 * model type (TransitItem, SpeedLimitContainerModel or SpeedLimitSignState), so binding a mapper
 * to the wrong node type throws ClassCastException.
 */
public final class SpeedLimitPropertyMapper implements ValueFunction {
    public static final SpeedLimitPropertyMapper visibilityFlag = new SpeedLimitPropertyMapper(0);
    /**
     * Bound as the speedometer's click action; kind 1 calls refresh on the item and returns Unit.
     */
    public static final SpeedLimitPropertyMapper labelVisibility = new SpeedLimitPropertyMapper(1);
    public static final SpeedLimitPropertyMapper iconVisibility = new SpeedLimitPropertyMapper(2);
    public static final SpeedLimitPropertyMapper backgroundBounds = new SpeedLimitPropertyMapper(4);
    public static final SpeedLimitPropertyMapper backgroundColor = new SpeedLimitPropertyMapper(5);
    public static final SpeedLimitPropertyMapper backgroundTint = new SpeedLimitPropertyMapper(6);
    public static final SpeedLimitPropertyMapper numberTextStyle = new SpeedLimitPropertyMapper(8);
    public static final SpeedLimitPropertyMapper textColorValue = new SpeedLimitPropertyMapper(11);
    public static final SpeedLimitPropertyMapper contentDescriptionFlag = new SpeedLimitPropertyMapper(13);
    public static final SpeedLimitPropertyMapper focusableFlag = new SpeedLimitPropertyMapper(14);
    public static final SpeedLimitPropertyMapper iconResource = new SpeedLimitPropertyMapper(15);
    public static final SpeedLimitPropertyMapper iconResourceAlt = new SpeedLimitPropertyMapper(16);
    public static final SpeedLimitPropertyMapper labelText = new SpeedLimitPropertyMapper(17);
    public static final SpeedLimitPropertyMapper labelTextAlt = new SpeedLimitPropertyMapper(18);
    public static final SpeedLimitPropertyMapper layoutMargin = new SpeedLimitPropertyMapper(19);
    public static final SpeedLimitPropertyMapper layoutPadding = new SpeedLimitPropertyMapper(20);
    /**
     * Kind 23 returns TRUE for every node; RedesignedSpeedLimitLayout uses it as the outermost
     * background condition.
     */
    public static final SpeedLimitPropertyMapper layoutWeight = new SpeedLimitPropertyMapper(23);
    public static final SpeedLimitPropertyMapper layoutGravity = new SpeedLimitPropertyMapper(24);
    public static final SpeedLimitPropertyMapper paddingStart = new SpeedLimitPropertyMapper(25);
    public static final SpeedLimitPropertyMapper paddingBottom = new SpeedLimitPropertyMapper(26);
    public static final SpeedLimitPropertyMapper paddingEnd = new SpeedLimitPropertyMapper(27);
    public static final SpeedLimitPropertyMapper minWidth = new SpeedLimitPropertyMapper(28);
    public static final SpeedLimitPropertyMapper marginEnd = new SpeedLimitPropertyMapper(29);
    /**
     * Kinds 21 and 22 have no constant; createLayout constructs them directly.
     */
    public final int kind;

    /**
     * Any int is accepted here; a kind with no case fails only when invoke runs.
     */
    public SpeedLimitPropertyMapper(int kind) {
        this.kind = kind;
    }

    @Override // app.adapter.ValueFunction
    public final Object invoke(ModelNode it) {
        switch (this.kind) {
            case 0:
                return ((TransitItem) it).isClosed();
            case 1:
                ((TransitItem) it).refresh(); // a tap toggles the speedometer setting while it is open
                return Unit.INSTANCE;
            case 2:
                return ((TransitItem) it).isHidden();
            case 4:
                return 1;
            case 5:
                ((SpeedLimitSignState) it).isNorthAmerican();
                return Boolean.TRUE;
            case 6:
                return 1;
            case 8:
                // North American signs get the na drawables and all others the world drawables,
                // each as a day/night pair.
                return ((SpeedLimitSignState) it).isNorthAmerican().booleanValue() ? CommonUtils.dayNightDrawableRes(R.drawable.redesigned_speedlimit_na_bg, R.drawable.redesigned_speedlimit_na_bg_night) : CommonUtils.dayNightDrawableRes(R.drawable.redesigned_speedlimit_world_bg, R.drawable.redesigned_speedlimit_world_bg_night);
            case 11:
                ((SpeedLimitSignState) it).isNorthAmerican();
                return PixelDimension.fromSpInt(0);
            case 13:
                return Boolean.FALSE;
            case 14:
                return ((SpeedLimitSignState) it).isFocusable();
            case 15:
                return Boolean.FALSE;
            case 16:
                return Boolean.FALSE;
            case 17:
                // MILES selects the MPH label; any other unit, including a null distanceUnit,
                // falls through to KPH.
                return Integer.valueOf(((SpeedLimitSignState) it).settings.distanceUnit == DistanceUnit.MILES ? R.string.SPEED_LIMIT_LABEL_MPH : R.string.SPEED_LIMIT_LABEL_KPH);
            case 18:
                return ((SpeedLimitSignState) it).isNorthAmerican();
            case 19:
                return ((SpeedLimitSignState) it).isNorthAmerican();
            case 20:
                return Boolean.FALSE;
            case 23:
                return Boolean.TRUE;
            case 24:
                TransitItem transitLabel3 = (TransitItem) it;
                // Trace: an item that is not open gives 0; open and enabled gives dp9 scaled by
                // -1.0; open but disabled gives dp0 scaled by -1.0. The layout binds this to the
                // speedometer's start margin.
                if (!transitLabel3.isOpen().booleanValue()) {
                    return PixelDimension.fromSpInt(0);
                }
                if (transitLabel3.isEnabled().booleanValue()) {
                    Float valueOf = Float.valueOf(-1.0f);
                    return DimensionBase.scaled(RedesignedSpeedLimitLayout.dp9, valueOf);
                }
                Float valueOf2 = Float.valueOf(-1.0f);
                return DimensionBase.scaled(RedesignedSpeedLimitLayout.dp0, valueOf2);
            case 25:
                TransitItem transitLabel4 = (TransitItem) it;
                // Same branches as kind 24 without the -1.0 scale: 0 when not open, dp9 when
                // enabled, dp0 otherwise. Both text views use it as start padding.
                return !transitLabel4.isOpen().booleanValue() ? PixelDimension.fromSpInt(0) : transitLabel4.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp9 : RedesignedSpeedLimitLayout.dp0;
            case 26:
                TransitItem transitLabel5 = (TransitItem) it;
                return transitLabel5.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.paddingBottomEnabled : RedesignedSpeedLimitLayout.paddingBottomDisabled;
            case 27:
                TransitItem transitLabel6 = (TransitItem) it;
                // Tests isClosed rather than isOpen: a closed item gives 0; otherwise enabled
                // gives dp2 and disabled dp3.
                return transitLabel6.isClosed().booleanValue() ? PixelDimension.fromSpInt(0) : transitLabel6.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp2 : RedesignedSpeedLimitLayout.dp3;
            case 28:
                TransitItem transitLabel7 = (TransitItem) it;
                // Only an item that is both open and enabled gets minWidthDefault (50), or
                // minWidthHighlighted (55) when highlighted. Every other combination returns
                // TransitStyle.ACTIVE_ICON.
                return (transitLabel7.isOpen().booleanValue() && transitLabel7.isEnabled().booleanValue()) ? !transitLabel7.isHighlighted().booleanValue() ? RedesignedSpeedLimitLayout.minWidthDefault : RedesignedSpeedLimitLayout.minWidthHighlighted : TransitStyle.ACTIVE_ICON;
            case 29:
                TransitItem transitLabel8 = (TransitItem) it;
                // Open and enabled gives dp7, open but disabled gives dpZero, and not open gives a
                // fresh zero dimension; the text views use it as end padding.
                return transitLabel8.isOpen().booleanValue() ? transitLabel8.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp7 : RedesignedSpeedLimitLayout.dpZero : PixelDimension.fromSpInt(0);
            // The other kinds (3, 7, 9, 10, 12, 21 and 22) wait, same lines, in SpeedLimitPropertyMapperKinds;
            // until they come back they throw.
            default:
                throw new AssertionError(this.kind);
        }
    }
}
