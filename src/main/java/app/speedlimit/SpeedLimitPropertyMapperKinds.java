package app.speedlimit;

import beyondHal2000.hanyan.R;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.common.CommonUtils;

import app.drawables.ResourceLoader;

import app.shadow.ShadowStyles;

import app.transit.model.SpeedLimitContainerModel;
import app.transit.model.TransitItem;

import app.transit.state.SpeedLimitSignState;

import app.ui.resources.ContextualDimension;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

/**
 * Out of the build. app.speedlimit.SpeedLimitPropertyMapper's kinds 3
 * (app.transit.model.SpeedLimitContainerModel, missing), 7, 9, 10 and 12 (SpeedLimitSignLayoutSpec's
 * ACTIVE_STYLE, START_PAIR, END_PAIR, SMALL_MARGIN_ID and TEXT_PADDING, which it does not declare: its
 * constants TEXT_ID, COLOR_STYLE_ID, RESOURCE_ID, SIZE_ID and RESOURCE_DIMEN are read by no line, pairing
 * not given), 21 and 22 (app.shadow.ShadowStyles, app.drawables.ResourceLoader missing), with their
 * constants (the hub holds the others, the original default as its kind 29). Their readers (the
 * speed-limit layouts) name the hub; each kind's lines go back into it when its classes exist.
 */
public final class SpeedLimitPropertyMapperKinds implements ValueFunction {
    public static final SpeedLimitPropertyMapperKinds unitVisibility = new SpeedLimitPropertyMapperKinds(3);
    public static final SpeedLimitPropertyMapperKinds activeStyle = new SpeedLimitPropertyMapperKinds(7);
    public static final SpeedLimitPropertyMapperKinds unitTextStyle = new SpeedLimitPropertyMapperKinds(9);
    public static final SpeedLimitPropertyMapperKinds textScale = new SpeedLimitPropertyMapperKinds(10);
    public static final SpeedLimitPropertyMapperKinds textPaddingValue = new SpeedLimitPropertyMapperKinds(12);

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
            case 7:
                return SpeedLimitSignLayoutSpec.ACTIVE_STYLE;
            case 9:
                return ((SpeedLimitSignState) it).isNorthAmerican().booleanValue() ? SpeedLimitSignLayoutSpec.START_PAIR : SpeedLimitSignLayoutSpec.END_PAIR;
            case 10:
                return ((SpeedLimitSignState) it).isNorthAmerican().booleanValue() ? SpeedLimitSignLayoutSpec.SMALL_MARGIN_ID : PixelDimension.fromSpInt(0);
            // Four outcomes: NA wide gives TEXT_SIZE_ID, NA narrow TEXT_PADDING, world wide
            // TEXT_STYLE_ID, world narrow ICON_SIZE_ID.
            case 12:
                SpeedLimitSignState signState = (SpeedLimitSignState) it;
                if (signState.isNorthAmerican().booleanValue()) {
                    return signState.isWide().booleanValue() ? SpeedLimitSignLayoutSpec.TEXT_SIZE_ID : SpeedLimitSignLayoutSpec.TEXT_PADDING;
                }
                return signState.isWide().booleanValue() ? SpeedLimitSignLayoutSpec.TEXT_STYLE_ID : SpeedLimitSignLayoutSpec.ICON_SIZE_ID;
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
            default:
                throw new AssertionError(this.kind);
        }
    }
}
