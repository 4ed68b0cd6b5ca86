/*
 * Builds the traffic incident dialog row and hands three pieces to ArticleLayout.buildBody: a 24dp
 * icon bound to INCIDENT_ICON, a vertical body and a close button. The body stacks a progress
 * spinner above a content column, and each has its own visibility accessor, so the model bindings
 * alone decide which one appears. The content column holds a headline and five caption-style text
 * lines, each with its own style, text and visibility accessors. A click on the close button
 * invokes VisibilityAccessor.OP_17 through a ViewModelFunction.
 */
package app.article;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.delegate.MiscUtils;
import app.shadow.ShadowStyles;
import app.ui.resources.ArithmeticDimension;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import m00.TextSizeKey;
import incident.IncidentAccessors;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;
import mapstyle.MapStyleAliases;
import theme.ThemeDefaults;

import static app.adapter.ViewPropertyFactory.*;
import static app.ui.resources.PixelDimension.fromDpInt;

/**
 * Incident dialog row built from three parts: an incident icon, a vertical body and a close
 * button.
 */
// VisibilityAccessor.OP_17 hides the overlay's callout; ModelAccessor.OP_29 is true while LOADING and
// VisibilityAccessor.OP_16 is its inverse (the spinner and the content swap).
final class TrafficIncidentDialogFactory extends ItemLayout {
  public TrafficIncidentDialogFactory() {}

  /**
   * Each call builds a fresh node tree, and only the accessor constants and resource ids are
   * shared between calls.
   */
  @Override
  public final LayoutNode createLayout() {

    // One 16dp value is reused for all four padding sides of the close button, so a single change
    // moves all four.
    PixelDimension closePadding = fromDpInt(16);
    // The close button is removed when CLOSE_BUTTON_HIDDEN holds. Its width and height use the
    // same ArithmeticDimension of 24dp and 32dp, which keeps it square, and its content
    // description comes from the cancel-button string resource, giving accessibility services a
    // label.
    ViewNode closeButton = new ViewNode(ImageView.class,
      goneWhen(PanelAccessors.CLOSE_BUTTON_HIDDEN),
      layoutWidth(new ArithmeticDimension(fromDpInt(24), fromDpInt(32))),
      layoutHeight(new ArithmeticDimension(fromDpInt(24), fromDpInt(32))),
      padding(closePadding, closePadding, closePadding, closePadding),
      createProperty(ViewAttribute.CONTENT_DESCRIPTION,
        Resource.getTextResource(R.string.TRAFFIC_INCIDENT_CANCEL_BUTTON),
        NoOpFilter.INSTANCE),
      background(ShadowStyles.SHADOW_NORMAL),
      compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, VisibilityAccessor.OP_17)),
      src(Resource.tintDrawable(R.drawable.ic_qu_appbar_close, MapStyleAliases.SEMANTIC_TEXT_GREY))
    );

    // The image comes from the model through INCIDENT_ICON, and the 16dp margin is set once
    // through LAYOUT_MARGIN instead of side by side.
    ViewNode incidentIcon = new ViewNode(ImageView.class,
      layoutWidth(fromDpInt(24)),
      layoutHeight(fromDpInt(24)),
      createProperty(ViewAttribute.LAYOUT_MARGIN, fromDpInt(16), NoOpFilter.INSTANCE),
      compoundProperty(ViewAttribute.SRC, CaptionAccessors.INCIDENT_ICON)
    );

    // The body fills the parent width, wraps its height and has 16dp top padding. It holds a
    // centered 24dp ProgressBar shown on ModelAccessor.OP_29 and a content column shown on
    // VisibilityAccessor.OP_16. Inside that column the body text is limited to three ellipsized
    // lines without font padding, and the trigger-action line also binds UE3_PARAMS from
    // TRIGGER_ACTION_PARAMS.
    ViewNode body = new ViewNode(LinearLayout.class,
      layoutWidth(LayoutParams.MATCH_PARENT),
      layoutHeight(LayoutParams.WRAP_CONTENT),
      orientation(LinearLayout.VERTICAL),
      paddingTop(fromDpInt(16)),

      new ViewNode(ProgressBar.class,
        visibleWhen(ModelAccessor.OP_29),
        layoutWidth(fromDpInt(24)),
        layoutHeight(fromDpInt(24)),
        layoutGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
      ),

      new ViewNode(LinearLayout.class,
        visibleWhen(VisibilityAccessor.OP_16),
        orientation(LinearLayout.VERTICAL),
        layoutWidth(LayoutParams.MATCH_PARENT),
        layoutHeight(LayoutParams.WRAP_CONTENT),

        new ViewNode(TextView.class,
          layoutWidth(LayoutParams.WRAP_CONTENT),
          new PairNode(IncidentAccessors.HEADLINE_STYLE,
            textAppearance(2131821250),
            textAppearance(R.style.NavTrafficIncidentDialogHeadlineTextAppearance)
          ),
          textColor(MiscUtils.getDarkGreyScheme()),
          compoundProperty(ViewAttribute.TEXT, IncidentAccessors.HEADLINE_TEXT)
        ),

        new ViewNode(TextView.class,
          layoutWidth(LayoutParams.MATCH_PARENT),
          textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
          visibleWhen(new ConditionSwitch(1, IncidentAccessors.BODY_VISIBLE)),
          maxLines(3),
          ellipsize(),
          includeFontPadding(Boolean.FALSE),
          new PairNode(IncidentAccessors.BODY_STYLE,
            ThemeDefaults.defaultTextAppearance(),
            textAppearance(R.style.NavQuSansSerifCaptionTextAppearance)
          ),
          textColor(MiscUtils.getDarkGreyScheme()),
          compoundProperty(ViewAttribute.TEXT, PanelAccessors.BODY_TEXT)
        ),

        new ViewNode(TextView.class,
          layoutWidth(LayoutParams.WRAP_CONTENT),
          layoutHeight(LayoutParams.WRAP_CONTENT),
          new PairNode(PanelAccessors.UE_TEXT_STYLE,
            ThemeDefaults.defaultTextAppearance(),
            textAppearance(R.style.NavQuSansSerifCaptionTextAppearance)
          ),
          textColor(MapStyleAliases.SEMANTIC_TEXT_GREY),
          compoundProperty(ViewAttribute.TEXT, PanelAccessors.UE_TEXT),
          visibleWhen(new ConditionSwitch(1, PanelAccessors.UE_TEXT_VISIBLE))
        ),

        new ViewNode(TextView.class,
          layoutWidth(LayoutParams.WRAP_CONTENT),
          layoutHeight(LayoutParams.WRAP_CONTENT),
          new PairNode(CaptionAccessors.PRIMARY_ACTION_STYLE,
            ThemeDefaults.defaultTextAppearance(),
            textAppearance(R.style.NavQuSansSerifCaptionTextAppearance)
          ),
          textColor(MapStyleAliases.SEMANTIC_TEXT_GREY),
          compoundProperty(ViewAttribute.TEXT, CaptionAccessors.PRIMARY_ACTION_TEXT),
          visibleWhen(new ConditionSwitch(1, CaptionAccessors.PRIMARY_ACTION_VISIBLE))
        ),

        new ViewNode(TextView.class,
          layoutWidth(LayoutParams.WRAP_CONTENT),
          new PairNode(CaptionAccessors.TRIGGER_ACTION_STYLE,
            ThemeDefaults.defaultTextAppearance(),
            textAppearance(R.style.NavQuSansSerifCaptionTextAppearance)
          ),
          textColor(MapStyleAliases.SEMANTIC_TEXT_GREY),
          compoundProperty(ViewAttribute.TEXT, CaptionAccessors.TRIGGER_ACTION_TEXT),
          compoundProperty(TextSizeKey.UE3_PARAMS, CaptionAccessors.TRIGGER_ACTION_PARAMS),
          visibleWhen(new ConditionSwitch(1, CaptionAccessors.TRIGGER_ACTION_VISIBLE))
        ),

        new ViewNode(TextView.class,
          layoutWidth(LayoutParams.WRAP_CONTENT),
          new PairNode(CaptionAccessors.TRANSITION_ACTION_STYLE,
            ThemeDefaults.defaultTextAppearance(),
            textAppearance(R.style.NavQuSansSerifCaptionTextAppearance)
          ),
          textColor(MapStyleAliases.SEMANTIC_TEXT_GREY),
          compoundProperty(ViewAttribute.TEXT, CaptionAccessors.TRANSITION_ACTION_TEXT),
          visibleWhen(new ConditionSwitch(1, CaptionAccessors.TRANSITION_ACTION_VISIBLE))
        )
      )
    );

    // Unlike the caption and UE3 rows, real start and end views are passed here instead of the
    // shared template, and no extra visibility condition is appended to the returned node.
    return ArticleLayout.buildBody(incidentIcon, body, closeButton);
  }
}
