package app.speedlimit;

import beyondHal2000.hanyan.R;

import app.adapter.ModelNode;
import app.adapter.UnitValue;
import app.adapter.ValueFunction;

import app.common.CommonUtils;

import app.drawables.ResourceLoader;

import app.proto13.DistanceUnit;

import app.shadow.ShadowStyles;

import app.transit.model.SpeedLimitContainerModel;
import app.transit.model.TransitLabel;
import app.transit.model.TransitStyle;

import app.transit.state.SpeedLimitSignState;

import app.ui.resources.ContextualDimension;
import app.ui.resources.DimensionBase;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

/**
 * Maps a model node to one view property value, picked by kind. Each kind casts its node to one
 * model type (TransitLabel, SpeedLimitContainerModel or SpeedLimitSignState), so binding a mapper
 * to the wrong node type throws ClassCastException.
 */
public final class SpeedLimitPropertyMapper implements ValueFunction {
    public static final SpeedLimitPropertyMapper visibilityFlag = new SpeedLimitPropertyMapper(0);
    public static final SpeedLimitPropertyMapper labelVisibility = new SpeedLimitPropertyMapper(1);
    public static final SpeedLimitPropertyMapper iconVisibility = new SpeedLimitPropertyMapper(2);
    public static final SpeedLimitPropertyMapper unitVisibility = new SpeedLimitPropertyMapper(3);
    public static final SpeedLimitPropertyMapper backgroundBounds = new SpeedLimitPropertyMapper(4);
    public static final SpeedLimitPropertyMapper backgroundColor = new SpeedLimitPropertyMapper(5);
    public static final SpeedLimitPropertyMapper backgroundTint = new SpeedLimitPropertyMapper(6);
    public static final SpeedLimitPropertyMapper activeStyle = new SpeedLimitPropertyMapper(7);
    public static final SpeedLimitPropertyMapper numberTextStyle = new SpeedLimitPropertyMapper(8);
    public static final SpeedLimitPropertyMapper unitTextStyle = new SpeedLimitPropertyMapper(9);
    public static final SpeedLimitPropertyMapper textScale = new SpeedLimitPropertyMapper(10);
    public static final SpeedLimitPropertyMapper textColorValue = new SpeedLimitPropertyMapper(11);
    public static final SpeedLimitPropertyMapper textPaddingValue = new SpeedLimitPropertyMapper(12);
    public static final SpeedLimitPropertyMapper contentDescriptionFlag = new SpeedLimitPropertyMapper(13);
    public static final SpeedLimitPropertyMapper focusableFlag = new SpeedLimitPropertyMapper(14);
    public static final SpeedLimitPropertyMapper iconResource = new SpeedLimitPropertyMapper(15);
    public static final SpeedLimitPropertyMapper iconResourceAlt = new SpeedLimitPropertyMapper(16);
    public static final SpeedLimitPropertyMapper labelText = new SpeedLimitPropertyMapper(17);
    public static final SpeedLimitPropertyMapper labelTextAlt = new SpeedLimitPropertyMapper(18);
    public static final SpeedLimitPropertyMapper layoutMargin = new SpeedLimitPropertyMapper(19);
    public static final SpeedLimitPropertyMapper layoutPadding = new SpeedLimitPropertyMapper(20);
    public static final SpeedLimitPropertyMapper layoutWeight = new SpeedLimitPropertyMapper(23);
    public static final SpeedLimitPropertyMapper layoutGravity = new SpeedLimitPropertyMapper(24);
    public static final SpeedLimitPropertyMapper paddingStart = new SpeedLimitPropertyMapper(25);
    public static final SpeedLimitPropertyMapper paddingBottom = new SpeedLimitPropertyMapper(26);
    public static final SpeedLimitPropertyMapper paddingEnd = new SpeedLimitPropertyMapper(27);
    public static final SpeedLimitPropertyMapper minWidth = new SpeedLimitPropertyMapper(28);
    public static final SpeedLimitPropertyMapper marginEnd = new SpeedLimitPropertyMapper(29);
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
                return ((TransitLabel) it).isClosed();
            // Bound as a click handler: the effect is onSpeedometerClick, and the result is always
            // UnitValue.INSTANCE.
            case 1:
                ((TransitLabel) it).onSpeedometerClick();
                return UnitValue.INSTANCE;
            case 2:
                return ((TransitLabel) it).isHidden();
            // Condition that builds RedesignedSpeedLimitLayout inside SpeedLimitContainerLayout.
            case 3:
                return ((SpeedLimitContainerModel) it).getSpeedometerModel();
            case 4:
                return 1;
            case 5:
                ((SpeedLimitSignState) it).isNorthAmerican();
                return Boolean.TRUE;
            case 6:
                return 1;
            case 7:
                return SpeedLimitSignLayoutSpec.ACTIVE_STYLE;
            case 8:
                // Day/night background pair: North American sign art when isNorthAmerican, world
                // art otherwise.
                return ((SpeedLimitSignState) it).isNorthAmerican().booleanValue() ? CommonUtils.dayNightDrawableRes(R.drawable.redesigned_speedlimit_na_bg, R.drawable.redesigned_speedlimit_na_bg_night) : CommonUtils.dayNightDrawableRes(R.drawable.redesigned_speedlimit_world_bg, R.drawable.redesigned_speedlimit_world_bg_night);
            case 9:
                return ((SpeedLimitSignState) it).isNorthAmerican().booleanValue() ? SpeedLimitSignLayoutSpec.START_PAIR : SpeedLimitSignLayoutSpec.END_PAIR;
            case 10:
                return ((SpeedLimitSignState) it).isNorthAmerican().booleanValue() ? SpeedLimitSignLayoutSpec.SMALL_MARGIN_ID : PixelDimension.fromSpInt(0);
            case 11:
                ((SpeedLimitSignState) it).isNorthAmerican();
                return PixelDimension.fromSpInt(0);
            // Four outcomes: NA wide gives TEXT_SIZE_ID, NA narrow TEXT_PADDING, world wide
            // TEXT_STYLE_ID, world narrow ICON_SIZE_ID.
            case 12:
                SpeedLimitSignState signState = (SpeedLimitSignState) it;
                if (signState.isNorthAmerican().booleanValue()) {
                    return signState.isWide().booleanValue() ? SpeedLimitSignLayoutSpec.TEXT_SIZE_ID : SpeedLimitSignLayoutSpec.TEXT_PADDING;
                }
                return signState.isWide().booleanValue() ? SpeedLimitSignLayoutSpec.TEXT_STYLE_ID : SpeedLimitSignLayoutSpec.ICON_SIZE_ID;
            case 13:
                return Boolean.FALSE;
            case 14:
                return ((SpeedLimitSignState) it).isFocusable();
            case 15:
                return Boolean.FALSE;
            case 16:
                return Boolean.FALSE;
            case 17:
                // Only MILES gives the mph label; every other DistanceUnit gets kph.
                return Integer.valueOf(((SpeedLimitSignState) it).settings.distanceUnit == DistanceUnit.MILES ? R.string.SPEED_LIMIT_LABEL_MPH : R.string.SPEED_LIMIT_LABEL_KPH);
            case 18:
                return ((SpeedLimitSignState) it).isNorthAmerican();
            case 19:
                return ((SpeedLimitSignState) it).isNorthAmerican();
            case 20:
                return Boolean.FALSE;
            case 21:
                // Shadow radius is 10 when enabled and 27.5 otherwise, for both the card and the
                // fab shadow.
                TransitLabel transitLabel = (TransitLabel) it;
                return CommonUtils.dayNightDrawables(ShadowStyles.createCardShadow(transitLabel.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp10 : RedesignedSpeedLimitLayout.dp27Point5), ShadowStyles.createFabShadow(transitLabel.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp10 : RedesignedSpeedLimitLayout.dp27Point5));
            case 22:
                TransitLabel transitLabel2 = (TransitLabel) it;
                // White paired with RedesignedSpeedLimitLayout.backgroundColor, passed for both
                // color arguments; the corner radius comes from SpeedLimitSignValueMapper for the
                // same label.
                return ResourceLoader.createBackground(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_white), RedesignedSpeedLimitLayout.backgroundColor), CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_white), RedesignedSpeedLimitLayout.backgroundColor), PixelDimension.fromSpInt(0), (ContextualDimension) SpeedLimitSignValueMapper.backgroundCornerRadius.invoke(transitLabel2));
            case 23:
                return Boolean.TRUE;
            case 24:
                TransitLabel transitLabel3 = (TransitLabel) it;
                // Bound to the speedometer's start margin. Not open gives 0; open gives 9 scaled
                // by -1 when enabled, or 0 scaled by -1, which stays 0.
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
                TransitLabel transitLabel4 = (TransitLabel) it;
                // Start padding of both texts: 9 only when open and enabled, 0 otherwise.
                return !transitLabel4.isOpen().booleanValue() ? PixelDimension.fromSpInt(0) : transitLabel4.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp9 : RedesignedSpeedLimitLayout.dp0;
            case 26:
                TransitLabel transitLabel5 = (TransitLabel) it;
                // Speed text bottom padding: 14 when enabled, 10 otherwise.
                return transitLabel5.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.paddingBottomEnabled : RedesignedSpeedLimitLayout.paddingBottomDisabled;
            case 27:
                TransitLabel transitLabel6 = (TransitLabel) it;
                // Zero while closed; otherwise 2 when enabled, 3 when not.
                return transitLabel6.isClosed().booleanValue() ? PixelDimension.fromSpInt(0) : transitLabel6.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp2 : RedesignedSpeedLimitLayout.dp3;
            case 28:
                TransitLabel transitLabel7 = (TransitLabel) it;
                // While open and enabled: 50, or 55 when highlighted. Any other state falls back
                // to TransitStyle.ACTIVE_ICON.
                return (transitLabel7.isOpen().booleanValue() && transitLabel7.isEnabled().booleanValue()) ? !transitLabel7.isHighlighted().booleanValue() ? RedesignedSpeedLimitLayout.minWidthDefault : RedesignedSpeedLimitLayout.minWidthHighlighted : TransitStyle.ACTIVE_ICON;
            default:
                // Kind 29 (marginEnd), bound as end padding of both texts: 7 only when open and
                // enabled, otherwise 0.
                TransitLabel transitLabel8 = (TransitLabel) it;
                return transitLabel8.isOpen().booleanValue() ? transitLabel8.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp7 : RedesignedSpeedLimitLayout.dpZero : PixelDimension.fromSpInt(0);
        }
    }
}
