/*
 * Supplies per-item binding values for the speed limit sign. Each shared instance is fixed to one
 * kind; when invoked, it casts the node to TransitItem and returns a dimension, colour pair,
 * Integer, Boolean or label chosen by that kind. Five kinds (0, 1, 2, 7, 8) choose between two
 * RedesignedSpeedLimitLayout dimensions by item.isEnabled().
 */
package app.speedlimit;

import beyondHal2000.hanyan.R;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.cache.CacheLabel;

import app.common.CommonUtils;

import app.transit.model.TransitItem;

import app.ui.resources.DrawableFactory;
import app.ui.resources.Resource;

public final class SpeedLimitSignValueMapper implements ValueFunction {
    // Each constant is named by the value its kind gives (sizes, colour pair, accessibility 1/2, bold 1,
    // listener, flags).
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
    /**
     * Selects the switch branch in invoke. The constructor is public and accepts any int; values
     * outside 0 to 9 fall to the default branch.
     */
    public final int kind;

    public SpeedLimitSignValueMapper(int i) {
        this.kind = i;
    }

    @Override // app.adapter.ValueFunction
    public final Object invoke(ModelNode node) {
        // Any node that is not a TransitItem throws ClassCastException here, before any kind is
        // checked.
        TransitItem item = (TransitItem) node;
        switch (kind) {
            case 0:
                CacheLabel cacheLabel = RedesignedSpeedLimitLayout.logger;
                // Calling booleanValue() throws NullPointerException if isEnabled() returns null;
                // the same holds for each branch that unboxes a Boolean.
                if (item.isEnabled().booleanValue()) {
                    return RedesignedSpeedLimitLayout.dp26;
                }
                return RedesignedSpeedLimitLayout.dp25;
            case 1:
                CacheLabel cacheLabel2 = RedesignedSpeedLimitLayout.logger;
                if (item.isEnabled().booleanValue()) {
                    return RedesignedSpeedLimitLayout.dp13;
                }
                return RedesignedSpeedLimitLayout.dp11;
            case 2:
                CacheLabel cacheLabel3 = RedesignedSpeedLimitLayout.logger;
                if (item.isEnabled().booleanValue()) {
                    return RedesignedSpeedLimitLayout.dp8;
                }
                return RedesignedSpeedLimitLayout.dp6;
            case 3:
                CacheLabel cacheLabel4 = RedesignedSpeedLimitLayout.logger;
                if (item.isHidden().booleanValue()) {
                    if (item.isExpanded().booleanValue()) {
                        // Hidden items take their colours from their own integers, passed through
                        // opaqueColor: order and padding when expanded, rank and level otherwise.
                        // Items that are not hidden get the fixed grey900 and grey200 resource
                        // pair.
                        return CommonUtils.dayNightPair(DrawableFactory.opaqueColor(item.getOrder().intValue()), DrawableFactory.opaqueColor(item.getPadding().intValue()));
                    }
                    return CommonUtils.dayNightPair(DrawableFactory.opaqueColor(item.getRank().intValue()), DrawableFactory.opaqueColor(item.getLevel().intValue()));
                }
                return CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_grey900), Resource.getColorResource(R.color.mod_google_grey200));
            case 4:
                CacheLabel cacheLabel5 = RedesignedSpeedLimitLayout.logger;
                // View importance for accessibility: yes (1) when open, no (2) otherwise.
                return Integer.valueOf(true == item.isOpen().booleanValue() ? 1 : 2);
            case 5:
                CacheLabel cacheLabel6 = RedesignedSpeedLimitLayout.logger;
                // Returns 1 for every item, autoboxed to Integer, so this kind never depends on
                // the node.
                return 1;
            case 6:
                CacheLabel cacheLabel7 = RedesignedSpeedLimitLayout.logger;
                // Returns the Boolean as is without unboxing, so a null from isExpanded() passes
                // through to the caller instead of throwing.
                return item.isExpanded();
            case 7:
                CacheLabel cacheLabel8 = RedesignedSpeedLimitLayout.logger;
                if (item.isEnabled().booleanValue()) {
                    return RedesignedSpeedLimitLayout.dp60;
                }
                return RedesignedSpeedLimitLayout.dp55;
            case 8:
                CacheLabel cacheLabel9 = RedesignedSpeedLimitLayout.logger;
                if (item.isEnabled().booleanValue()) {
                    // Enabled items get dp10 and others dp27Point5, so this branch is the reverse
                    // of the others, where enabled gets the first of the pair.
                    return RedesignedSpeedLimitLayout.dp10;
                }
                return RedesignedSpeedLimitLayout.dp27Point5;
            case 9:
                CacheLabel cacheLabel10 = RedesignedSpeedLimitLayout.logger;
                return item.isOpen();
            default:
                // Reached by kind 10 (attachListener) and by any kind outside 0 to 9; in each of
                // these cases the item's label is returned.
                return item.getLabel();
        }
    }
}
