package app.article;

import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.common.CommonUtils;
import app.shadow.ShadowStyles;
import app.ui.resources.ArithmeticDimension;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import m00.TextSizeKey;
import app.nodes.ChildNode;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;
import mapstyle.MapStyleAliases;
import theme.ThemeDefaults;

import static app.adapter.ViewPropertyFactory.*;
import static app.ui.resources.PixelDimension.fromDpInt;

/**
 * Vote panel: a template frame at the start, then a column holding the headline, an optional
 * feedback title and the yes, no and not-sure buttons.
 */
// VisibilityAccessor.OP_17 hides the overlay's callout; ModelAccessor.OP_29 is true while LOADING and
// VisibilityAccessor.OP_16 is its inverse (the spinner and the content swap).
final class VotePanelFactory extends ItemLayout {
  public VotePanelFactory() {}

  @Override
  public final LayoutNode createLayout() {
    // A full-height, wrap-width frame around the shared viewTemplate.
    ViewNode vote = new ViewNode(FrameLayout.class,
      layoutHeight(LayoutParams.MATCH_PARENT),
      layoutWidth(LayoutParams.WRAP_CONTENT),
      ArticleLayout.viewTemplate
    );

    ViewNode headline = new ViewNode(TextView.class,
      layoutWidth(LayoutParams.WRAP_CONTENT),
      layoutHeight(LayoutParams.WRAP_CONTENT),
      paddingTop(fromDpInt(12)),
      gravity(Gravity.CENTER_VERTICAL),
      new PairNode(PanelAccessors.HEADLINE_STYLE,
        textAppearance(2131821250),
        textAppearance(R.style.NavQuSansSerifBody2TextAppearance)
      ),
      textColor(MapStyleAliases.SEMANTIC_TEXT_GREY),
      compoundProperty(ViewAttribute.TEXT, PanelAccessors.HEADLINE_TEXT)
    );

    // An ArithmeticDimension of 8dp and 4dp, applied to both top and bottom padding of the
    // feedback title.
    ArithmeticDimension titlePadding = new ArithmeticDimension(fromDpInt(8), fromDpInt(4));
    PixelDimension iconSize = fromDpInt(32);
    PixelDimension iconPadding = fromDpInt(8);
    // Gated by ifCondition on FEEDBACK_TITLE_SHOWN. The title is horizontal (orientation 0), at
    // least 48dp tall and clickable, and runs FEEDBACK_TITLE_CLICK on tap. Its text cuts at two
    // lines with an end ellipsis and uses the emphasis typeface. The 32dp icon after the text has
    // 8dp start and end padding, with its params and description bound per item.
    ViewNode feedbackTitle = new ViewNode(LinearLayout.class,
      ifCondition(PanelAccessors.FEEDBACK_TITLE_SHOWN),
      layoutHeight(LayoutParams.WRAP_CONTENT),
      layoutWidth(LayoutParams.WRAP_CONTENT),
      gravity(Gravity.CENTER_VERTICAL),
      orientation(0),
      minHeight(fromDpInt(48)),
      new GroupNode(new ChildNode[] {
        paddingTop(titlePadding),
        paddingBottom(titlePadding)
      }),
      paddingEnd(fromDpInt(16)),
      compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, ModelAccessor.OP_17)),
      createProperty(ViewAttribute.CLICKABLE, Boolean.TRUE, NoOpFilter.INSTANCE),

      new ViewNode(TextView.class,
        layoutHeight(LayoutParams.WRAP_CONTENT),
        layoutWidth(LayoutParams.WRAP_CONTENT),
        layoutWeight(1.0F),
        maxLines(2),
        ellipsize(),
        ThemeDefaults.defaultTextAppearance(),
        createProperty(ViewAttribute.TEXT_TYPEFACE, ThemeDefaults.EMPHASIS_FONT, NoOpFilter.INSTANCE),
        textColor(MapStyleAliases.MM_APP_COLOR_ON_SURFACE),
        compoundProperty(ViewAttribute.TEXT, ModelAccessor.OP_18)
      ),

      new ViewNode(ImageView.class,
        new GroupNode(new ChildNode[] {
          layoutWidth(iconSize),
          layoutHeight(iconSize)
        }),

        new GroupNode(new ChildNode[] {
          paddingStart(iconPadding),
          paddingEnd(iconPadding)
        }),

        src(Resource.tintDrawable(R.drawable.asset_step_into, MapStyleAliases.MM_APP_COLOR_ON_SURFACE)),
        compoundProperty(TextSizeKey.UE3_PARAMS, ModelAccessor.OP_19),
        compoundProperty(ViewAttribute.CONTENT_DESCRIPTION, ModelAccessor.OP_20)
      )
    );

    // Each vote button is one group of ModelAccessor's accessors: an icon (tinted by the flag its
    // click sets), a click, canSubmit() and its UE3 params: yes = 21/23/24/25 (check icon, confirm,
    // CONFIRM_BUTTON), no = 26/9/10/11 (cancel icon, cancel, CANCEL_BUTTON), not sure = 12/13/14/15
    // (help icon, help, HELP_BUTTON); the feedback title's click/text/icon params/icon description are
    // 17/18/19/20 (the disclaimer notice). Each vote button comes from buildCaptionRow with its own
    // shown flag and label, then gets a click handler, a clickable flag and params. The three blocks
    // differ only in accessors, so keep them in step when editing one.
    ViewNode voteYes = ArticleLayout.buildCaptionRow(ModelAccessor.OP_21, R.string.VOTE_YES);
    voteYes.addChildren(
      compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, ModelAccessor.OP_23)),
      compoundProperty(ViewAttribute.CLICKABLE, ModelAccessor.OP_24),
      compoundProperty(TextSizeKey.UE3_PARAMS, ModelAccessor.OP_25)
    );

    ViewNode voteNo = ArticleLayout.buildCaptionRow(ModelAccessor.OP_26, R.string.VOTE_NO);
    voteNo.addChildren(
      compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, ModelAccessor.OP_9)),
      compoundProperty(ViewAttribute.CLICKABLE, ModelAccessor.OP_10),
      compoundProperty(TextSizeKey.UE3_PARAMS, ModelAccessor.OP_11)
    );

    ViewNode voteNotSure = ArticleLayout.buildCaptionRow(ModelAccessor.OP_12, R.string.VOTE_NOT_SURE);
    voteNotSure.addChildren(
      compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, ModelAccessor.OP_13)),
      compoundProperty(ViewAttribute.CLICKABLE, ModelAccessor.OP_14),
      compoundProperty(TextSizeKey.UE3_PARAMS, ModelAccessor.OP_15)
    );

    // Horizontal row (orientation 0) holding the three vote buttons in yes, no, not-sure order,
    // with 8dp end padding.
    ViewNode enterTheTripVote = new ViewNode(LinearLayout.class,
      layoutWidth(LayoutParams.MATCH_PARENT),
      layoutHeight(LayoutParams.WRAP_CONTENT),
      paddingEnd(fromDpInt(8)),
      orientation(0),
      gravity(Gravity.CENTER_VERTICAL),
      voteYes,
      voteNo,
      voteNotSure
    );

    // Horizontal panel. The vote frame comes first, then a frame of width 0dp with weight 1, which
    // takes all width left over after the vote frame. The inner column (orientation 1, vertical)
    // stacks the headline, the feedback title and the vote row.
    ViewNode panel = new ViewNode(LinearLayout.class,
      layoutWidth(LayoutParams.MATCH_PARENT),
      minHeight(ArticleLayout.tagKey),
      orientation(0),

      vote,

      new ViewNode(FrameLayout.class,
        layoutHeight(LayoutParams.WRAP_CONTENT),
        layoutWidth(fromDpInt(0)),
        layoutWeight(1.0F),

        new ViewNode(LinearLayout.class,
          layoutWidth(LayoutParams.MATCH_PARENT),
          layoutHeight(LayoutParams.WRAP_CONTENT),
          orientation(1),

          headline,
          feedbackTitle,
          enterTheTripVote
        )
      )
    );

    // Visibility is bound to both CONTENT_VISIBLE and PANEL_VISIBLE. The background matches
    // VoteHeaderFactory: the shared shadow plus day and night grey50 colors.
    panel.addChildren(
      visibleWhen(VisibilityAccessor.OP_16),
      visibleWhen(PanelAccessors.PANEL_VISIBLE),
      focusable(),
      background(ShadowStyles.SHADOW_NORMAL),
      backgroundColor(CommonUtils.dayNightPair(
        Resource.getColorResource(R.color.mod_google_grey50),
        Resource.getColorResource(R.color.mod_night_grey50)
      ))
    );
    return panel;
  }
}
