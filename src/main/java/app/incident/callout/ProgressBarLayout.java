/*
 * Builds the fill that DismissButtonLayout places with its close icon: a full-size FrameLayout on
 * a day/night oval background. That frame holds a horizontal-styled ProgressBar drawn at 0.16
 * alpha. Progress and maximum are bound to PromptFunction.CLOCK_TRACKER and CLOCK_INTERVAL_MS, so
 * the bar follows the first value against the second.
 */
package app.incident.callout;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;
import app.common.CommonUtils;
import app.navigation.ValueResolver;
import app.tracing.SpanKeyed;
import app.ui.resources.DrawableFactory;
import app.ui.resources.Resource;

import app.cache.CacheLabel;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.layout.StyleNode;
import app.nodes.ViewNode;

final class ProgressBarLayout extends ItemLayout implements SpanKeyed {
    public static final CacheLabel logger = new CacheLabel("ProgressBarLayout");

    @Override
    public final CacheLabel getKey() {
        return logger;
    }

    public ProgressBarLayout() {
    }

    @Override
    public final LayoutNode createLayout() {
        // A ProgressBar fills by the ratio of progress to max: with CLOCK_TRACKER at 1500 and
        // CLOCK_INTERVAL_MS at 3000, the bar is half full. The progress drawable is resolved from
        // context through ValueResolver.STEP_FLAG rather than set here.
        return new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-1), ViewPropertyFactory.background(DrawableFactory.oval(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_grey100), Resource.getColorResource(R.color.mod_night_grey100)))), new ViewNode(ProgressBar.class, new ChildNode[]{new StyleNode(R.style.Widget_AppCompat_ProgressBar_Horizontal), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-1), ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS_DRAWABLE, ViewPropertyFactory.withContext(ValueResolver.STEP_FLAG)), ViewPropertyFactory.alpha(0.16f), ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS, PromptFunction.CLOCK_TRACKER), ViewPropertyFactory.compoundProperty(ViewAttribute.MAX, PromptFunction.CLOCK_INTERVAL_MS)})});
    }
}
