/*
 * Describes a card item as a tree of view nodes: an 8dp-padded frame holding a card, whose
 * vertical linear layout is filled from a list binding. Static helpers build a caption row and a
 * three-column body. bindItem chooses the child item layouts for a report model. A
 * TrafficIncidentDialogFactory item always comes first. Optional text rows follow, then either a
 * spacing pair with a vote header or vote panel, or a lone spacer. The identity comes from a fixed
 * key constant.
 */
package app.article;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.ListAdapterBuilder;
import app.adapter.ListBuilderFactory;
import app.adapter.ModelNode;
import app.adapter.NoOpFilter;
import app.adapter.ValueFunction;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;

import app.nodes.LayoutNode;
import node.ListBinding;
import app.nodes.PairNode;
import app.nodes.ViewNode;

import app.ui.resources.FontResource;
import app.ui.resources.PixelDimension;

import app.binding3.ViewProperty;
import app.values.IntValue;
import navigation.keys.KeyConstants;
import mapstyle.MapStyleAliases;
import app.reporting.ReportProblemModel;
import app.reporting.ReportProblemViewModel;
import reportmodel.LoadState;
import reportmodel.ReportModel;
import m00.TextSizeKey;
import spacing.Dimensions;
import spacing.PixelPair;
import fonts.FontResources;

public final class ArticleLayout extends ItemLayout {

  /**
   * The same key constant that the constructor passes to the superclass identity.
   */
  public final IntValue model;

  public static final PixelDimension tagKey = PixelDimension.fromDpInt(82);

  /**
   * A plain View 56dp wide and 0dp tall, built once and kept as a static template.
   */
  public static final ViewNode viewTemplate =
      new ViewNode(
          View.class,
          ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(0)),
          ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(56)));

  /**
   * Passes the key as the single identity argument, so describeWithArgs prints the class name
   * followed by the key in parentheses.
   */
  public ArticleLayout() {
    super(KeyConstants.KEY_88);
    model = KeyConstants.KEY_88;
  }

  @Override
  public final LayoutNode createLayout() {
    // One 8dp value, used for all four sides of the outer frame's padding.
    PixelDimension padding = PixelDimension.fromDpInt(8);
    // The frame fills the parent's width. The card sits at its bottom, fills the width and wraps
    // its height. It takes its background colour from a style alias, a 2dp corner radius and
    // compat padding. The click entry uses kind 0, so OP_0 and the model are wrapped in a
    // BoundValue.
    return new ViewNode(
        FrameLayout.class,
        ViewPropertyFactory.padding(padding, padding, padding, padding),
        ViewPropertyFactory.layoutWidth(LayoutParams.MATCH_PARENT),
        new ViewNode(
            CardView.class,
            ViewPropertyFactory.layoutGravity(Gravity.BOTTOM),
            ViewPropertyFactory.layoutWidth(LayoutParams.MATCH_PARENT),
            ViewPropertyFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            ViewPropertyFactory.createProperty(
                ViewProperty.CARD_BACKGROUND_COLOR,
                MapStyleAliases.cardColor,
                NoOpFilter.INSTANCE),
            ViewPropertyFactory.createProperty(
                ViewProperty.CARD_CORNER_RADIUS,
                PixelDimension.fromDpInt(2),
                NoOpFilter.INSTANCE),
            ViewPropertyFactory.createProperty(
                ViewProperty.USE_COMPAT_PADDING, true, NoOpFilter.INSTANCE),
            ViewPropertyFactory.focusable(),
            // VisibilityAccessor OP_0-OP_4 are the five values no other row binds: OP_0 the
            // click that only returns unit (onClick), OP_1 the constant delegate kind
            // (accessibilityDelegate), OP_2/OP_3 isFeatureEnabled() (clickable and the
            // caption-row appearance selector) and OP_4 the constant false (the caption-row
            // all-caps selector).
            ViewPropertyFactory.compoundProperty(ViewAttribute.CLICKABLE, VisibilityAccessor.OP_2),
            ViewPropertyFactory.compoundProperty(
                ViewAttribute.ON_CLICK, new ViewModelFunction(0, VisibilityAccessor.OP_0)),
            ViewPropertyFactory.compoundProperty(
                ViewAttribute.ACCESSIBILITY_DELEGATE, VisibilityAccessor.OP_1),
            ViewPropertyFactory.compoundProperty(
                TextSizeKey.UE3_PARAMS,
                new TitleBinder(this)),
            new ViewNode(
                LinearLayout.class,
                ViewPropertyFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
                ViewPropertyFactory.layoutWidth(LayoutParams.MATCH_PARENT),
                ViewPropertyFactory.orientation(LinearLayout.VERTICAL),
                new ListBinding(
                    ViewAttribute.LIST_ADAPTER,
                    new ListBuilderFactory(this, 0))))
    );
  }

  /**
   * Builds a horizontal row at least 48dp tall. It has a 0dp width with weight 1, so its width
   * comes from the parent's spare space. It holds a 24dp icon whose source is bound through
   * srcValue, then vertically centred text with 8dp start and 12dp end padding. The text gets the
   * primary text colour and has textValue set as its TEXT attribute.
   */
  public static ViewNode buildCaptionRow(ValueFunction srcValue, int textValue) {
    FontResource captionFont = FontResources.CAPTION;
    return new ViewNode(
        LinearLayout.class,
        ViewPropertyFactory.orientation(LinearLayout.HORIZONTAL),
        ViewPropertyFactory.minHeight(PixelDimension.fromDpInt(48)),
        ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(0)),
        ViewPropertyFactory.layoutWeight(1.0f),
        ViewPropertyFactory.gravity(Gravity.CENTER_VERTICAL),
        new ViewNode(
            ImageView.class,
            ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(24)),
            ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(24)),
            ViewPropertyFactory.compoundProperty(ViewAttribute.SRC, srcValue)),
        new ViewNode(
            TextView.class,
            ViewPropertyFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
            ViewPropertyFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            ViewPropertyFactory.gravity(Gravity.CENTER_VERTICAL),
            ViewPropertyFactory.paddingStart(PixelDimension.fromDpInt(8)),
            ViewPropertyFactory.paddingEnd(PixelDimension.fromDpInt(12)),
            ViewPropertyFactory.textColor(MapStyleAliases.primaryTextColor),
            new PairNode(
                VisibilityAccessor.OP_3,
                ViewPropertyFactory.textAppearance(2131821250),
                ViewPropertyFactory.textAppearance(
                    R.style.NavQuSansSerifMediumCaptionTextAppearance)),
            new PairNode(
                VisibilityAccessor.OP_4,
                ViewPropertyFactory.createProperty(
                    ViewAttribute.ALL_CAPS, false, NoOpFilter.INSTANCE),
                ViewPropertyFactory.createProperty(
                    ViewAttribute.ALL_CAPS, true, NoOpFilter.INSTANCE)),
            ViewPropertyFactory.createProperty(
                ViewAttribute.TEXT, textValue, NoOpFilter.INSTANCE)));
  }

  /**
   * Lays three full-height frames side by side. The caption and action columns wrap their content,
   * and the action column is at least 16dp wide. The middle text column uses 0dp width with weight
   * 1, so it takes all the width left over.
   */
  public static ViewNode buildBody(
      LayoutNode captionLayout, ViewNode textLayout, LayoutNode actionLayout) {
    return new ViewNode(
        LinearLayout.class,
        ViewPropertyFactory.layoutHeight(LayoutParams.MATCH_PARENT),
        ViewPropertyFactory.layoutWidth(LayoutParams.MATCH_PARENT),
        ViewPropertyFactory.orientation(LinearLayout.HORIZONTAL),
        new ViewNode(
            FrameLayout.class,
            ViewPropertyFactory.layoutHeight(LayoutParams.MATCH_PARENT),
            ViewPropertyFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
            captionLayout),
        new ViewNode(
            FrameLayout.class,
            ViewPropertyFactory.layoutHeight(LayoutParams.MATCH_PARENT),
            ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(0)),
            ViewPropertyFactory.layoutWeight(1.0f),
            textLayout),
        new ViewNode(
            FrameLayout.class,
            ViewPropertyFactory.layoutHeight(LayoutParams.MATCH_PARENT),
            ViewPropertyFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
            ViewPropertyFactory.createProperty(
                ViewAttribute.MIN_WIDTH, PixelDimension.fromDpInt(16), NoOpFilter.INSTANCE),
            actionLayout));
  }

  @Override
  public final void bindItem(int position, ModelNode viewModel, ListAdapterBuilder builder) {
    // Precondition: the model must be a ReportProblemModel, since it is cast to ReportModel and
    // then ReportProblemModel. Any other model throws ClassCastException.
    ReportModel loadableModel = (ReportModel) viewModel;
    // Added before the loading check, so a model still loading shows this first item and nothing
    // else.
    builder.add(new TrafficIncidentDialogFactory(), loadableModel);
    ReportProblemModel reportModel = (ReportProblemModel) loadableModel;

    if (reportModel.loadState == LoadState.LOADING) {
      return;
    }

    // Records whether any text row was added. The spacer choice at the end depends on it.
    boolean isShownReportProblem = false;
    // TextUtils.isEmpty treats null and "" alike, so missing text adds no row. The rows keep this
    // fixed order: caption, secondary, subtitle, tracking id.
    if (!TextUtils.isEmpty(reportModel.captionText)) {
      builder.add(new CaptionDescriptor(), loadableModel);
      isShownReportProblem = true;
    }
    if (!TextUtils.isEmpty(reportModel.secondaryText)) {
      builder.add(new CaptionTextFactory(), loadableModel);
      isShownReportProblem = true;
    }
    if (!TextUtils.isEmpty(reportModel.subtitleText)) {
      builder.add( new UE3TextFactory(), loadableModel);
      isShownReportProblem = true;
    }

    if (!TextUtils.isEmpty(reportModel.trackingId)) {
      builder.add(new TextStyleDescriptor(), loadableModel);
      isShownReportProblem = true;
    }

    final ReportProblemViewModel reportViewModel = reportModel.getReportViewModel();
    // When the required fields are present, a PixelPair of two PRIMARY dimensions is added with
    // the empty model, then a vote header if retryable or a vote panel otherwise.
    if (reportViewModel.hasRequiredFields()) {
      builder.add(
          new PixelPair<>(Dimensions.PRIMARY, Dimensions.PRIMARY),
          ModelNode.EMPTY);
      if (reportViewModel.isRetryable) {
        builder.add(new VoteHeaderFactory(), loadableModel);
      } else {
        builder.add(new VotePanelFactory(), loadableModel);
      }
    } else {
      // Example: a loaded model with all four texts empty and no required fields gets only the
      // first item plus this spacer. A model with any text row gets no spacer.
      if (!isShownReportProblem && reportModel.loadState == LoadState.LOADED) {
        builder.add(new SpaceDescriptor(), ModelNode.EMPTY);
      }
    }
  }
}
