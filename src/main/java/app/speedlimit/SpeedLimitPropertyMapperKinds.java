package app.speedlimit;

import beyondHal2000.hanyan.R;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.common.CommonUtils;

import app.drawables.ResourceLoader;

import app.proto13.DistanceUnit;

import app.shadow.ShadowStyles;

import app.transit.model.SpeedLimitContainerModel;
import app.transit.model.TransitItem; // Join: TransitLabel = TransitItem, the speedometer view model (isClosed/isHidden/isOpen/isEnabled/isHighlighted; SpeedLimitSignValueMapper reads it as TransitItem)
import app.transit.model.TransitStyle;

import app.transit.state.SpeedLimitSignState;

import app.ui.resources.ContextualDimension;
import app.ui.resources.DimensionBase;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

/**
 * Out of the build. app.speedlimit.SpeedLimitPropertyMapper's kinds 3 (app.transit.model.SpeedLimitContainerModel, missing),
 * 5, 8 to 12, 14 and 17 to 19 (app.transit.state.SpeedLimitSignState, missing; SpeedLimitSignLayoutSpec, out),
 * 7, 21, 22, 24 to 29 and the default (RedesignedSpeedLimitLayout's and SpeedLimitSignLayoutSpec's constants,
 * out; app.drawables.ResourceLoader, app.shadow.ShadowStyles missing), with their
 * constants, moved here, same lines, under the kind-switched rule (the hub keeps 0, 1 (back s21: the speedometer click is TransitItem.refresh()), 2, 4, 6, 13, 15, 16, 20
 * and 23). Their readers (the speed-limit sign layouts, out) name the hub; each kind's lines go back into it
 * when its classes exist.
 */
public final class SpeedLimitPropertyMapperKinds implements ValueFunction {
    public static final SpeedLimitPropertyMapperKinds unitVisibility = new SpeedLimitPropertyMapperKinds(3);
    public static final SpeedLimitPropertyMapperKinds backgroundColor = new SpeedLimitPropertyMapperKinds(5);
    public static final SpeedLimitPropertyMapperKinds activeStyle = new SpeedLimitPropertyMapperKinds(7);
    public static final SpeedLimitPropertyMapperKinds numberTextStyle = new SpeedLimitPropertyMapperKinds(8);
    public static final SpeedLimitPropertyMapperKinds unitTextStyle = new SpeedLimitPropertyMapperKinds(9);
    public static final SpeedLimitPropertyMapperKinds textScale = new SpeedLimitPropertyMapperKinds(10);
    public static final SpeedLimitPropertyMapperKinds textColorValue = new SpeedLimitPropertyMapperKinds(11);
    public static final SpeedLimitPropertyMapperKinds textPaddingValue = new SpeedLimitPropertyMapperKinds(12);
    public static final SpeedLimitPropertyMapperKinds focusableFlag = new SpeedLimitPropertyMapperKinds(14);
    public static final SpeedLimitPropertyMapperKinds labelText = new SpeedLimitPropertyMapperKinds(17);
    public static final SpeedLimitPropertyMapperKinds labelTextAlt = new SpeedLimitPropertyMapperKinds(18);
    public static final SpeedLimitPropertyMapperKinds layoutMargin = new SpeedLimitPropertyMapperKinds(19);
    public static final SpeedLimitPropertyMapperKinds layoutGravity = new SpeedLimitPropertyMapperKinds(24);
    public static final SpeedLimitPropertyMapperKinds paddingStart = new SpeedLimitPropertyMapperKinds(25);
    public static final SpeedLimitPropertyMapperKinds paddingBottom = new SpeedLimitPropertyMapperKinds(26);
    public static final SpeedLimitPropertyMapperKinds paddingEnd = new SpeedLimitPropertyMapperKinds(27);
    public static final SpeedLimitPropertyMapperKinds minWidth = new SpeedLimitPropertyMapperKinds(28);
    public static final SpeedLimitPropertyMapperKinds marginEnd = new SpeedLimitPropertyMapperKinds(29);

    public final int kind;

    public SpeedLimitPropertyMapperKinds(int kind) {
        this.kind = kind;
    }

    @Override // app.adapter.ValueFunction
    public final Object invoke(ModelNode it) {
        switch (this.kind) {
            // Condition that builds RedesignedSpeedLimitLayout inside SpeedLimitContainerLayout.
            case 3:
                return ((SpeedLimitContainerModel) it).getSpeedometerModel();
            case 5:
                ((SpeedLimitSignState) it).isNorthAmerican();
                return Boolean.TRUE;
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
            case 14:
                return ((SpeedLimitSignState) it).isFocusable();
            case 17:
                // Only MILES gives the mph label; every other DistanceUnit gets kph.
                return Integer.valueOf(((SpeedLimitSignState) it).settings.distanceUnit == DistanceUnit.MILES ? R.string.SPEED_LIMIT_LABEL_MPH : R.string.SPEED_LIMIT_LABEL_KPH);
            case 18:
                return ((SpeedLimitSignState) it).isNorthAmerican();
            case 19:
                return ((SpeedLimitSignState) it).isNorthAmerican();
            case 21:
                // Shadow radius is 10 when enabled and 27.5 otherwise, for both the card and the
                // fab shadow.
                TransitItem transitLabel = (TransitItem) it;
                return CommonUtils.dayNightDrawables(ShadowStyles.createCardShadow(transitLabel.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp10 : RedesignedSpeedLimitLayout.dp27Point5), ShadowStyles.createFabShadow(transitLabel.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp10 : RedesignedSpeedLimitLayout.dp27Point5));
            case 22:
                TransitItem transitLabel2 = (TransitItem) it;
                // White paired with RedesignedSpeedLimitLayout.backgroundColor, passed for both
                // color arguments; the corner radius comes from SpeedLimitSignValueMapper for the
                // same label.
                return ResourceLoader.createBackground(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_white), RedesignedSpeedLimitLayout.backgroundColor), CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_white), RedesignedSpeedLimitLayout.backgroundColor), PixelDimension.fromSpInt(0), (ContextualDimension) SpeedLimitSignValueMapper.backgroundCornerRadius.invoke(transitLabel2));
            case 24:
                TransitItem transitLabel3 = (TransitItem) it;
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
                TransitItem transitLabel4 = (TransitItem) it;
                // Start padding of both texts: 9 only when open and enabled, 0 otherwise.
                return !transitLabel4.isOpen().booleanValue() ? PixelDimension.fromSpInt(0) : transitLabel4.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp9 : RedesignedSpeedLimitLayout.dp0;
            case 26:
                TransitItem transitLabel5 = (TransitItem) it;
                // Speed text bottom padding: 14 when enabled, 10 otherwise.
                return transitLabel5.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.paddingBottomEnabled : RedesignedSpeedLimitLayout.paddingBottomDisabled;
            case 27:
                TransitItem transitLabel6 = (TransitItem) it;
                // Zero while closed; otherwise 2 when enabled, 3 when not.
                return transitLabel6.isClosed().booleanValue() ? PixelDimension.fromSpInt(0) : transitLabel6.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp2 : RedesignedSpeedLimitLayout.dp3;
            case 28:
                TransitItem transitLabel7 = (TransitItem) it;
                // While open and enabled: 50, or 55 when highlighted. Any other state falls back
                // to TransitStyle.ACTIVE_ICON.
                return (transitLabel7.isOpen().booleanValue() && transitLabel7.isEnabled().booleanValue()) ? !transitLabel7.isHighlighted().booleanValue() ? RedesignedSpeedLimitLayout.minWidthDefault : RedesignedSpeedLimitLayout.minWidthHighlighted : TransitStyle.ACTIVE_ICON;
            default:
                // Kind 29 (marginEnd), bound as end padding of both texts: 7 only when open and
                // enabled, otherwise 0.
                TransitItem transitLabel8 = (TransitItem) it;
                return transitLabel8.isOpen().booleanValue() ? transitLabel8.isEnabled().booleanValue() ? RedesignedSpeedLimitLayout.dp7 : RedesignedSpeedLimitLayout.dpZero : PixelDimension.fromSpInt(0);
        }
    }
}
