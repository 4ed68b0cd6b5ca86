/*
 * Builds the declarative view tree for the prompt's square dismiss button and tags it with a
 * CacheLabel through getKey. The outer FrameLayout takes its size and end margin from
 * IncidentCalloutPromptLayout. Its content description, click handling and the choice to show
 * progress are bound to PromptFunction values rather than fixed here. When
 * PromptFunction.SHOW_PROGRESS holds, a ProgressBarLayout joins the tinted close icon inside the
 * same frame, so one button can carry both.
 */
package app.incident.callout;

import android.widget.FrameLayout;
import android.widget.ImageView;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;
import app.common.CommonUtils;
import app.tracing.SpanKeyed;
import app.ui.resources.DrawableFactory;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import app.cache.CacheLabel;

import navigation.keys.KeyConstants;

import repository.RouteRepository;

import styles.SurfaceStyles;

import m00.TextSizeKey;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;

final class DismissButtonLayout extends ItemLayout implements SpanKeyed {
    public static final CacheLabel logger = new CacheLabel("DismissButtonWithProgressLayout");

    @Override
    public final CacheLabel getKey() {
        return logger;
    }

    public DismissButtonLayout() {
    }

    @Override
    public final LayoutNode createLayout() {
        // The same dimension is used for both width and height, so the button stays square
        // whatever value HEIGHT_LARGE holds.
        PixelDimension iconButtonSize = IncidentCalloutPromptLayout.HEIGHT_LARGE;
        // Order matters inside the FrameLayout: the conditional ProgressBarLayout is listed before
        // the ImageView, so when both are children the close icon is drawn on top of the progress
        // fill. The click reaches the view model through a ViewModelFunction that wraps
        // PromptFunction.DISMISS_CLICK, and the icon's tint switches between a day colour and a
        // night colour.
        return new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(iconButtonSize), ViewPropertyFactory.layoutHeight(iconButtonSize), ViewPropertyFactory.layoutMarginEnd(IncidentCalloutPromptLayout.PADDING_MEDIUM), ViewPropertyFactory.createProperty(TextSizeKey.UE3_PARAMS, RouteRepository.of(KeyConstants.KEY_107), NoOpFilter.INSTANCE), ViewPropertyFactory.accessibilityDelegate(IncidentCalloutPromptLayout.LINE_LIMIT), ViewPropertyFactory.compoundProperty(ViewAttribute.CONTENT_DESCRIPTION, PromptFunction.DISMISS_CONTENT_DESCRIPTION), ViewPropertyFactory.background(SurfaceStyles.surfaceDrawable()), ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, PromptFunction.DISMISS_CLICK)), ViewPropertyFactory.conditional(new ProgressBarLayout(), PromptFunction.SHOW_PROGRESS), new ViewNode(ImageView.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-1), ViewPropertyFactory.src(DrawableFactory.inset(Resource.tintDrawableResource(R.drawable.ic_qu_appbar_close_night, CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_grey900), Resource.getColorResource(R.color.mod_google_white))), 0.6f)), ViewPropertyFactory.createProperty(ViewAttribute.SCALE_TYPE, ImageView.ScaleType.FIT_CENTER, NoOpFilter.INSTANCE)})});
    }
}
