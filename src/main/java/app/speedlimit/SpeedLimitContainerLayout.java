/*
 * Wraps RedesignedSpeedLimitLayout in a FrameLayout sized -2 (Android's WRAP_CONTENT) in both
 * directions, and includes the nested layout through conditional, keyed by
 * SpeedLimitPropertyMapper.unitVisibility. getKey returns one CacheLabel shared by every instance.
 */
package app.speedlimit;

import android.widget.FrameLayout;

import app.adapter.ItemLayout;
import app.adapter.ViewPropertyFactory;

import app.cache.CacheLabel;

import app.tracing.SpanKeyed;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;

public final class SpeedLimitContainerLayout extends ItemLayout implements SpanKeyed {
    public static final CacheLabel logger = new CacheLabel("SpeedLimitContainerLayout");

    @Override // app.adapter.ItemLayout
    public final LayoutNode createLayout() {
        ChildNode[] children = {ViewPropertyFactory.layoutWidth(-2), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.clipChildren(), ViewPropertyFactory.conditional(new RedesignedSpeedLimitLayout(), SpeedLimitPropertyMapper.unitVisibility)};
        return new ViewNode(FrameLayout.class, children);
    }

    @Override
    public final CacheLabel getKey() {
        return logger;
    }
}
