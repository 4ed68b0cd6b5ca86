/*
 * Describes a prompt confirmation card as a node tree. A FrameLayout root, sized by the
 * CONFIRMATION_PANEL params, holds two vertical panels, and each panel is shown by its own
 * visibility binding. The pending panel fades in and stacks a conditional progress indicator that
 * zooms in, a message and an undo button. The confirmed panel fades in and stacks a green circular
 * icon that zooms in, followed by a confirmation message. createLayout uses the static helpers
 * createMessageText, fadeIn and zoomIn for both panels, so their text and entry animations match.
 */
package app.incident.ui;

import android.text.TextUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.impression.ImpressionUtil;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.AnimationSpec;
import app.adapter.DefaultVerbContext;
import app.adapter.ItemLayout;
import app.adapter.StateFunction;
import app.adapter.ViewModelFunction;
import app.adapter.ValueFunction;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.cache.CacheLabel;

import fonts.FontStyles;

import app.tracing.SpanKeyed;

import m00.TextSizeKey;

import logging.NativeLoader;

import app.nodes.ChildNode;
import app.nodes.PairNode;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.PropertyBinding;
import node.PropertyKey;
import app.nodes.ChildNode;
import app.nodes.SwitchNode;
import app.nodes.ViewNode;

import params.ParamSets;

import app.ui.resources.Resource;
import app.ui.resources.DrawableFactory;
import app.ui.resources.FontResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.ResponsiveValue;

import repository.RouteRepository;

import theme.ThemeColors;

/** Layout for the confirmation shown by the report incident prompt. */
public final class ReportIncidentPromptConfirmationLayout extends ItemLayout
    implements SpanKeyed {

  /**
   * getKey returns this cache label for every instance.
   */
  public static final CacheLabel LOG;
  /**
   * Groups two dp sizes, 54 and 27, as one ResponsiveValue; createLayout uses it as the top and
   * bottom padding of both panels.
   */
  public static final ResponsiveValue BUTTON_SIZE;

  static {
    // This runs first in the static initializer, before LOG and BUTTON_SIZE are assigned.
    NativeLoader.load("com.google.android.libraries.navigation.internal.fk.q");
    LOG = new CacheLabel("ReportIncidentPromptConfirmationLayout");
    BUTTON_SIZE =
        new ResponsiveValue(
            PixelDimension.fromDp(54.0), PixelDimension.fromDp(27.0));
  }

  /** Returns a centered, wrapped message text view bound with {@code text}. */
  public static ViewNode createMessageText(PropertyBinding text) {
    // Android's LayoutParams.WRAP_CONTENT, so the text view takes the size of its text.
    Integer wrapContent = -2;
    ChildNode width = ViewPropertyFactory.layoutWidth(wrapContent);
    ChildNode height = ViewPropertyFactory.layoutHeight(wrapContent);
    ChildNode marginTop = ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDp(8));
    ChildNode marginStart = ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDp(16));
    ChildNode marginEnd = ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDp(16));
    // 4 is View.TEXT_ALIGNMENT_CENTER, which centers each wrapped line of the message.
    ChildNode alignment = ViewPropertyFactory.textAlignment(4);
    FontResource regular = FontStyles.regular;
    Class<TextView> viewClass = TextView.class;
    // The bound text comes last, after the fixed margins, appearance and 18sp size. The pending
    // and confirmed messages both use this stack, so they differ only in the text they bind.
    ChildNode[] children = {
      width,
      height,
      marginTop,
      marginStart,
      marginEnd,
      alignment,
      ViewPropertyFactory.textAppearance(2131821249),
      FontStyles.textNode(),
      ViewPropertyFactory.textSize(PixelDimension.fromSp(18)),
      text
    };
    return new ViewNode(viewClass, children);
  }

  /** Returns a fade-in animation that runs when {@code visibility} holds. */
  public static GroupNode fadeIn(ValueFunction visibility) {
    Integer zero = 0;
    // The view starts fully transparent and stays invisible until the show animation runs.
    ChildNode hidden = ViewPropertyFactory.alpha(zero);
    AnimationSpec showSpec = ImpressionUtil.newEvent();
    showSpec.alpha = 1.0F;
    Long delayMillis = 300L;
    // ConditionSwitch chooses between no delay and 300 ms. With the 300 ms duration, the fade ends
    // 600 ms after the trigger when the delay is taken, and 300 ms after it otherwise.
    showSpec.delay = new ConditionSwitch(0, delayMillis);
    showSpec.setDuration(300);
    // ViewBinder.SHOW runs once the view reaches full opacity.
    showSpec.endAction = ViewBinder.SHOW;
    ChildNode show = showSpec.build();
    AnimationSpec hideSpec = ImpressionUtil.newEvent();
    hideSpec.alpha = 0.0F;
    // Hiding has zero duration, so the view snaps back to transparent instead of fading out.
    hideSpec.setDuration(zero);
    ChildNode hide = hideSpec.build();
    // visibility selects either the delayed fade to opaque or the instant return to transparent.
    ChildNode[] children = {hidden, new PairNode(visibility, show, hide)};
    return new GroupNode(children);
  }

  /** Returns a scale-in animation that runs when {@code visibility} holds. */
  public static GroupNode zoomIn(ValueFunction visibility, ViewBinder image) {
    Float zero = 0.0F;
    ViewAttribute scaleX = ViewAttribute.SCALE_X;
    DefaultVerbContext mode = DefaultVerbContext.INSTANCE;
    // Both axes start at scale 0, so the view is collapsed to a point until it is shown.
    ChildNode hiddenX = ViewPropertyFactory.createProperty(scaleX, zero, mode);
    ChildNode hiddenY = ViewPropertyFactory.createProperty(ViewAttribute.SCALE_Y, zero, mode);
    AnimationSpec showSpec = new AnimationSpec();
    // Scales both axes back to their full size.
    showSpec.scaleY = showSpec.scaleX = 1.0F;
    Long delayMillis = 400L;
    // fadeIn delays by 300 ms and this delays by 400 ms. If both start together and take their
    // delays, the zoom begins 100 ms after the panel's fade.
    showSpec.delay = new ConditionSwitch(0, delayMillis);
    showSpec.setDuration(300);
    // OvershootInterpolator carries the scale past 1.0 before it settles back, which gives a pop.
    showSpec.interpolator = new OvershootInterpolator();
    // The progress indicator passes null here, so nothing runs after its zoom; the confirmation
    // icon passes ViewBinder.SHOW_ICON.
    showSpec.endAction = image;
    ChildNode show = showSpec.build();
    AnimationSpec hideSpec = ImpressionUtil.newEvent();
    hideSpec.scaleX = zero;
    hideSpec.scaleY = zero;
    // As in fadeIn, hiding snaps straight back to scale 0 with no animation.
    hideSpec.setDuration(0);
    ChildNode hide = hideSpec.build();
    ChildNode[] children = {hiddenX, hiddenY, new PairNode(visibility, show, hide)};
    return new GroupNode(children);
  }

  @Override
  public final LayoutNode createLayout() {
    Integer matchParent = -1;
    ChildNode width = ViewPropertyFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    // The root spans the full width but is only as tall as its content.
    ChildNode height = ViewPropertyFactory.layoutHeight(wrapContent);
    RouteRepository confirmationParams = RouteRepository.of(ParamSets.CONFIRMATION_PANEL);
    TextSizeKey paramsKey = TextSizeKey.UE3_PARAMS;
    DefaultVerbContext mode = DefaultVerbContext.INSTANCE;
    // Applies the CONFIRMATION_PANEL parameter set under the UE3_PARAMS key; the undo row later
    // uses the same key with the UNDO_BUTTON set.
    ChildNode params = ViewPropertyFactory.createProperty(paramsKey, confirmationParams, mode);
    PromptProperty pendingVisibility = PromptProperty.PENDING_VISIBILITY;
    // The pending panel's visibility comes from PENDING_VISIBILITY through a ViewModelFunction.
    // The confirmed panel uses a StateFunction instead, so the two panels are toggled by separate
    // bindings.
    ViewModelFunction pendingVisibilityAdapter = new ViewModelFunction(3, pendingVisibility);
    ViewAttribute visibility = ViewAttribute.VISIBILITY;
    PropertyBinding pendingVisible =
        ViewPropertyFactory.compoundProperty(visibility, pendingVisibilityAdapter);
    Integer one = 1;
    // 1 is LinearLayout.VERTICAL, so the panel stacks its children top to bottom.
    ChildNode pendingOrientation = ViewPropertyFactory.orientation(one);
    ChildNode pendingWidth = ViewPropertyFactory.layoutWidth(matchParent);
    ChildNode pendingHeight = ViewPropertyFactory.layoutHeight(wrapContent);
    Integer center = 17;
    // 17 is Gravity.CENTER, which centers the children on both axes.
    ChildNode pendingGravity = ViewPropertyFactory.gravity(center);
    ResponsiveValue verticalPadding = BUTTON_SIZE;
    ChildNode pendingPaddingTop = ViewPropertyFactory.paddingTop(verticalPadding);
    ChildNode pendingPaddingBottom = ViewPropertyFactory.paddingBottom(verticalPadding);
    ChildNode pendingFocusable = ViewPropertyFactory.focusable();
    ChildNode pendingClip = ViewPropertyFactory.clipChildren();
    GroupNode pendingFade = fadeIn(PromptProperty.PENDING_FADE_IN);
    // The progress slot is a SwitchNode built from ProgressBarStyleFactory and keyed by ID_READER,
    // so its content depends on that value.
    SwitchNode progress =
        ViewPropertyFactory.conditional(
            new ProgressBarStyleFactory(), BooleanPredicateFunction.ID_READER);
    ContextCheckFunction progressDrawable = ContextCheckFunction.DEFAULT;
    ViewAttribute progressDrawableAttribute = ViewAttribute.PROGRESS_DRAWABLE;
    // Adds a case keyed on the DEFAULT progress drawable that attaches the zoom-in animation
    // driven by PROGRESS_ZOOM_IN.
    progress.addCase(
        new PropertyKey(progressDrawableAttribute, progressDrawable),
        zoomIn(PromptProperty.PROGRESS_ZOOM_IN, null));
    PromptProperty pendingMessage = PromptProperty.PENDING_MESSAGE;
    ViewAttribute text = ViewAttribute.TEXT;
    ViewNode pendingText = createMessageText(ViewPropertyFactory.compoundProperty(text, pendingMessage));
    ChildNode undoRowWidth = ViewPropertyFactory.layoutWidth(matchParent);
    ChildNode undoRowHeight = ViewPropertyFactory.layoutHeight(wrapContent);
    ChildNode undoRowLayoutGravity = ViewPropertyFactory.layoutGravity(center);
    ChildNode undoRowGravity = ViewPropertyFactory.gravity(center);
    // Uses the same params key as the root, but with the UNDO_BUTTON parameter set.
    ChildNode undoRowParams =
        ViewPropertyFactory.createProperty(
            paramsKey, RouteRepository.of(ParamSets.UNDO_BUTTON), mode);
    ChildNode undoRowBackground =
        ViewPropertyFactory.backgroundColor(ThemeColors.BUTTON_BACKGROUND);
    ChildNode undoTextWidth = ViewPropertyFactory.layoutWidth(wrapContent);
    ChildNode undoTextHeight = ViewPropertyFactory.layoutHeight(wrapContent);
    ChildNode undoTextAppearance = ViewPropertyFactory.textAppearance(2131821240);
    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
    Class<TextView> textViewClass = TextView.class;
    Class<LinearLayout> undoRowClass = LinearLayout.class;
    Class<LinearLayout> pendingClass = LinearLayout.class;
    Class<FrameLayout> rootClass = FrameLayout.class;
    // The label is limited to one ellipsized line, so a long label is cut short instead of making
    // the button taller. Its text is the fixed REPORT_INCIDENT_PROMPT_UNDO string.
    ChildNode[] undoTextChildren = {
      undoTextWidth,
      undoTextHeight,
      undoTextAppearance,
      ViewPropertyFactory.ellipsize(),
      ViewPropertyFactory.maxLines(one),
      ViewPropertyFactory.textAlignment(4),
      ViewPropertyFactory.textColor(ThemeColors.BUTTON_TEXT),
      ViewPropertyFactory.createProperty(text, R.string.REPORT_INCIDENT_PROMPT_UNDO, mode)
    };
    ViewNode undoText = new ViewNode(textViewClass, undoTextChildren);
    ChildNode undoRowPaddingStart = ViewPropertyFactory.paddingStart(PixelDimension.fromDp(20));
    ChildNode undoRowPaddingEnd = ViewPropertyFactory.paddingEnd(PixelDimension.fromDp(20));
    ChildNode undoRowMarginTop = ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDp(16));
    ChildNode undoRowMarginStart =
        ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDp(20));
    ChildNode undoRowMarginEnd = ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDp(20));
    // Together with the 48 dp minimum height, this keeps the button at least 90 by 48 dp however
    // short the label is.
    PixelDimension minWidth = PixelDimension.fromDp(90);
    ChildNode undoRowMinWidth =
        ViewPropertyFactory.createProperty(ViewAttribute.MIN_WIDTH, minWidth, mode);
    ChildNode undoRowMinHeight = ViewPropertyFactory.minHeight(PixelDimension.fromDp(48));
    BooleanPredicateFunction undoAction = BooleanPredicateFunction.SESSION_CLOSER;
    // A click on the row goes through a ViewModelFunction built on SESSION_CLOSER.
    ViewModelFunction undoClick = new ViewModelFunction(0, undoAction);
    ChildNode[] undoRowChildren = {
      undoRowWidth,
      undoRowHeight,
      undoRowLayoutGravity,
      undoRowGravity,
      undoRowParams,
      undoRowBackground,
      undoText,
      undoRowPaddingStart,
      undoRowPaddingEnd,
      undoRowMarginTop,
      undoRowMarginStart,
      undoRowMarginEnd,
      undoRowMinWidth,
      undoRowMinHeight,
      ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, undoClick)
    };
    // Contains the panel's own properties and fade, then its three child views: the progress slot,
    // the pending message and the undo row.
    ChildNode[] pendingChildren = {
      pendingVisible,
      pendingOrientation,
      pendingWidth,
      pendingHeight,
      pendingGravity,
      pendingPaddingTop,
      pendingPaddingBottom,
      pendingFocusable,
      pendingClip,
      pendingFade,
      progress,
      pendingText,
      new ViewNode(undoRowClass, undoRowChildren)
    };
    ViewNode pendingPanel = new ViewNode(pendingClass, pendingChildren);
    Class<LinearLayout> confirmedClass = LinearLayout.class;
    // Unlike the pending panel's binding, the StateFunction here is built with no arguments.
    PropertyBinding confirmedVisible = ViewPropertyFactory.compoundProperty(visibility, new StateFunction());
    ChildNode confirmedOrientation = ViewPropertyFactory.orientation(one);
    ChildNode confirmedWidth = ViewPropertyFactory.layoutWidth(matchParent);
    ChildNode confirmedHeight = ViewPropertyFactory.layoutHeight(wrapContent);
    ChildNode confirmedGravity = ViewPropertyFactory.gravity(center);
    ChildNode confirmedPaddingTop = ViewPropertyFactory.paddingTop(verticalPadding);
    ChildNode confirmedPaddingBottom = ViewPropertyFactory.paddingBottom(verticalPadding);
    ChildNode confirmedFocusable = ViewPropertyFactory.focusable();
    ChildNode confirmedClip = ViewPropertyFactory.clipChildren();
    // The confirmed panel has its own fade trigger, so its entry is timed separately from the
    // pending panel's.
    GroupNode confirmedFade = fadeIn(PromptProperty.CONFIRMED_FADE_IN);
    Class<ImageView> iconClass = ImageView.class;
    ChildNode iconHeight = ViewPropertyFactory.layoutHeight(PixelDimension.fromDp(64));
    ChildNode iconWidth = ViewPropertyFactory.layoutWidth(PixelDimension.fromDp(64));
    ChildNode iconMarginTop = ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDp(8));
    ChildNode iconMarginBottom =
        ViewPropertyFactory.layoutMarginBottom(PixelDimension.fromDp(8));
    // 16 dp of padding on each side of the 64 dp icon leaves a 32 dp area for the image inside the
    // circle.
    PixelDimension iconPadding = PixelDimension.fromDp(16);
    // The icon's zoom ends by running ViewBinder.SHOW_ICON. Because the view is square, the oval
    // background is drawn as a green circle.
    ChildNode[] iconChildren = {
      iconHeight,
      iconWidth,
      iconMarginTop,
      iconMarginBottom,
      ViewPropertyFactory.padding(iconPadding, iconPadding, iconPadding, iconPadding),
      zoomIn(PromptProperty.ICON_ZOOM_IN, ViewBinder.SHOW_ICON),
      ViewPropertyFactory.background(
          DrawableFactory.oval(Resource.getColorResource(R.color.mod_google_green600)))
    };
    ChildNode[] confirmedChildren = {
      confirmedVisible,
      confirmedOrientation,
      confirmedWidth,
      confirmedHeight,
      confirmedGravity,
      confirmedPaddingTop,
      confirmedPaddingBottom,
      confirmedFocusable,
      confirmedClip,
      confirmedFade,
      new ViewNode(iconClass, iconChildren),
      createMessageText(
          ViewPropertyFactory.compoundProperty(text, BooleanPredicateFunction.CONFIRMED_MESSAGE))
    };
    // Both panels are children of one FrameLayout, so they overlap in the same space and their
    // visibility bindings decide which one shows.
    ChildNode[] rootChildren = {
      width, height, params, pendingPanel, new ViewNode(confirmedClass, confirmedChildren)
    };
    return new ViewNode(rootClass, rootChildren);
  }

  /**
   * Returns the shared LOG label as this layout's key.
   */
  @Override
  public final CacheLabel getKey() {
    return LOG;
  }
}
