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

import app.cache.CacheLabel; // Join: labels.CacheLabel is the layouts' key app.cache.CacheLabel (SpanKeyed.getKey), as in IncidentCalloutPromptLayout

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.layout.StyleNode;
import app.nodes.ViewNode;

/**
 * Fills its parent with an oval background and overlays a progress bar drawn at 16% opacity. The
 * bar's drawable is selected by a flag.
 */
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
        // The fill is PROGRESS divided by MAX, so a progress of 30 with a max of 120 shows a
        // quarter. Both values come from functions, so they must use the same scale.
        // Join: PROGRESS_RING_FLAG is ValueResolver kind 22 (STEP_FLAG), its one ProgressDrawable; PROGRESS_VALUE/MAX are
        // PromptFunction 21/20 (CLOCK_TRACKER, CLOCK_INTERVAL_MS = 1000), the two readers of one ClockSource node, as the
        // sibling app.incident.ui.ProgressBarLayout binds a ProgressDrawable, the ClockSource progress and 1000.
        return new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-1), ViewPropertyFactory.background(DrawableFactory.oval(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_grey100), Resource.getColorResource(R.color.mod_night_grey100)))), new ViewNode(ProgressBar.class, new ChildNode[]{new StyleNode(R.style.Widget_AppCompat_ProgressBar_Horizontal), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-1), ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS_DRAWABLE, ViewPropertyFactory.withContext(ValueResolver.STEP_FLAG)), ViewPropertyFactory.alpha(0.16f), ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS, PromptFunction.CLOCK_TRACKER), ViewPropertyFactory.compoundProperty(ViewAttribute.MAX, PromptFunction.CLOCK_INTERVAL_MS)})});
    }
}
