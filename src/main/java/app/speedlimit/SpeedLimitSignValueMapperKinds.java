package app.speedlimit;

import beyondHal2000.hanyan.R;
import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.common.CommonUtils;
import app.cache.CacheLabel; // Join: the layouts' key type (RedesignedSpeedLimitLayout.logger is one)
import app.transit.model.TransitItem;
import app.ui.resources.DrawableFactory;
import app.ui.resources.Resource;

/**
 * app.speedlimit.SpeedLimitSignValueMapper's kinds 0 to 9, moved here with the same lines under the kind-switched rule:
 * each reads RedesignedSpeedLimitLayout's constants (logger, dp26/dp25, dp13/dp11, dp8/dp6, dp60/dp55, dp10/dp27Point5),
 * and RedesignedSpeedLimitLayout is not in the build. SpeedLimitSignValueMapper keeps kind 10 and the default (the
 * label) and every constant (their readers name the hub); each kind moves back when RedesignedSpeedLimitLayout comes in.
 */
public final class SpeedLimitSignValueMapperKinds implements ValueFunction {
    public final int kind;

    public SpeedLimitSignValueMapperKinds(int i) {
        this.kind = i;
    }

    @Override // app.adapter.ValueFunction
    public final Object invoke(ModelNode node) {
        TransitItem item = (TransitItem) node;
        // Kinds 0, 1, 2, 7 and 8 return the first constant when isEnabled is true and the second
        // otherwise.
        switch (kind) {
            case 0:
                CacheLabel cacheLabel = RedesignedSpeedLimitLayout.logger;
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
                // Hidden items take their colours from their own int fields, made opaque: order
                // and padding when expanded, otherwise rank and level. All other items use the
                // fixed grey900 and grey200 pair.
                if (item.isHidden().booleanValue()) {
                    if (item.isExpanded().booleanValue()) {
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
                return 1;
            case 6:
                CacheLabel cacheLabel7 = RedesignedSpeedLimitLayout.logger;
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
                    return RedesignedSpeedLimitLayout.dp10;
                }
                return RedesignedSpeedLimitLayout.dp27Point5;
            case 9:
                CacheLabel cacheLabel10 = RedesignedSpeedLimitLayout.logger;
                return item.isOpen();
        }
    }
}
