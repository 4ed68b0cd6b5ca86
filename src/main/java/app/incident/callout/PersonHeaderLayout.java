/*
 * Builds the header of an incident prompt as a RelativeLayout tree with four parts: a details row
 * of icon and caption, a column of text rows below it, a row of up to two action buttons, and a
 * conditional toolbar. Two Key objects tie the parts together. Each key is attached with a
 * KeyedNode to one node and named by a relative-layout rule on a sibling, which places the text
 * column after the details row and the action buttons after the whole header block. Text, margins
 * and descriptors are bound to FunctionWrapper and PromptFunction values, so the same tree
 * reshapes itself for each prompt.
 */
package app.incident.callout;

import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.Key;
import app.adapter.NoOpFilter;
import app.adapter.Rule;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;
import app.article.VisibilityAccessor;
import app.common.CommonUtils;
import app.navigation.ValueResolver;
import app.progress.ui.ActionButtonLayout;
import app.progress.ui.ToolbarButtonSpecFactory;
import app.ui.resources.DrawableFactory;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import beyondHal2000.hanyan.R;

import java.util.Arrays;

import styles.TypographyStyles;

import themes.ThemeColors;

import app.nodes.ChildNode;
import app.nodes.GroupNode;
import viewtree.KeyedNode;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;

public final class PersonHeaderLayout extends ItemLayout {

    /**
     * Shared start and end margin, used both for the header block and for the action-button row.
     */
    public static final PixelDimension sixteenDp = PixelDimension.fromDpInt(16);

    public static final PixelDimension twentyDp = PixelDimension.fromDpInt(20);

    public static final PixelDimension thirtyTwoDp = PixelDimension.fromDpInt(32);

    /**
     * Within this class it is used only as the end margin of the details caption.
     */
    public static final PixelDimension seventySixDp = PixelDimension.fromDpInt(76);

    /**
     * Built from sp rather than dp, so the person icon scales with the user's text size setting as
     * well as with screen density.
     */
    public static final PixelDimension twentyFourSp = PixelDimension.fromSp(24.0d);

    /**
     * Attached to the details row and named by the text column's layout rule. Both nodes sit in
     * the same RelativeLayout, which the rule needs in order to resolve.
     */
    public static final Key id_report_incident_details_btn = new Key();

    /**
     * Attached to the header RelativeLayout and named by the action-button row, which sits beside
     * it in the root RelativeLayout.
     */
    public static final Key id_report_incident_prompt_details_row = new Key();

    public static final ViewModelFunction PERSON_ICON_FOR_ITS_PROMPT = ViewPropertyFactory.withContext(ValueResolver.PERSON_ICON_FLAG);

    /**
     * Builds a full-width TextView of at most two ellipsized lines, with day/night text colours
     * and its text bound to value. Caller children are appended after the base properties. This is
     * how the text column hangs its own descriptor node on each row, while the person row passes
     * none.
     */
    public static final ViewNode textRowPrimary(FunctionWrapper value, ChildNode... children) {
        ViewNode textRow = new ViewNode(TextView.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(4)), ViewPropertyFactory.textColor(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_grey800), Resource.getColorResource(R.color.mod_google_grey100))), ViewPropertyFactory.textAppearance(2131821240), ViewPropertyFactory.maxLines(2), ViewPropertyFactory.ellipsize(), ViewPropertyFactory.includeFontPadding((Boolean) true), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, value), ViewPropertyFactory.textAlignment(5)});
        textRow.addChildren(children);
        return textRow;
    }

    /**
     * Same shape as textRowPrimary, but styled through TypographyStyles instead of an explicit
     * colour pair, and with font padding turned off.
     */
    public static final ViewNode textRowSecondary(FunctionWrapper value, ChildNode... children) {
        ViewNode textRow = new ViewNode(TextView.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(4)), TypographyStyles.primaryText(), TypographyStyles.secondaryText(), ViewPropertyFactory.maxLines(2), ViewPropertyFactory.ellipsize(), ViewPropertyFactory.includeFontPadding((Boolean) false), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, value), ViewPropertyFactory.textAlignment(5)});
        // Only the first child is passed on.
        textRow.addChildren(Arrays.copyOf(children, 1));
        return textRow;
    }

    @Override
    public final LayoutNode createLayout() {
        // The icon source is bound through LabelBase, so the image is chosen for each prompt when
        // data is bound.
        ViewNode imageView = new ViewNode(ImageView.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(thirtyTwoDp), ViewPropertyFactory.layoutHeight(thirtyTwoDp), ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(12)), ViewPropertyFactory.gravity(16), ViewPropertyFactory.compoundProperty(ViewAttribute.SRC, new FunctionWrapper(LabelBase.INSTANCE))});
        // Min height and text come from bound functions, so the caption's footprint changes from
        // prompt to prompt while its margins stay fixed.
        ViewNode textView = new ViewNode(TextView.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.compoundProperty(ViewAttribute.MIN_HEIGHT, PromptFunction.DETAILS_TEXT_MIN_HEIGHT), ViewPropertyFactory.layoutMarginEnd(seventySixDp), ViewPropertyFactory.gravity(16), TypographyStyles.captionText(), ViewPropertyFactory.textAppearance(2131821238), ViewPropertyFactory.createProperty(ViewAttribute.TEXT_STYLE, 1, NoOpFilter.INSTANCE), ViewPropertyFactory.maxLines(2), ViewPropertyFactory.ellipsize(), ViewPropertyFactory.includeFontPadding((Boolean) false), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, new FunctionWrapper(DetailsMessage.INSTANCE)), ViewPropertyFactory.textAlignment(5)});
        // The details row carries id_report_incident_details_btn; without that KeyedNode the text
        // column's rule below would have nothing to anchor to. Its top margin is bound through
        // VisibilityAccessor.LABEL_ACCESSOR.
        ViewNode textRow = new ViewNode(LinearLayout.class, new ChildNode[]{new KeyedNode(id_report_incident_details_btn), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.relativeLayoutRules(Rule.ofType(10)), ViewPropertyFactory.layoutGravity(16), ViewPropertyFactory.gravity(16), ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_MARGIN_TOP, VisibilityAccessor.LABEL_ACCESSOR), ViewPropertyFactory.layoutMarginBottom(PixelDimension.fromDpInt(4)), imageView, textView});

        // SRC_ATOP keeps the icon's shape and paints it in ThemeColors.ICON_TINT.
        ViewNode personIcon = new ViewNode(ImageView.class, new ChildNode[]{ViewPropertyFactory.descriptorNode(PromptFunction.PERSON_ICON), ViewPropertyFactory.layoutHeight(twentyFourSp), ViewPropertyFactory.layoutWidth(twentyFourSp), ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(4)), ViewPropertyFactory.src(DrawableFactory.tint(Resource.drawableOnlyResource(R.drawable.quantum_gm_ic_person_vd_theme_24), ThemeColors.ICON_TINT, PorterDuff.Mode.SRC_ATOP))});
        // Text comes from LocationProperty and the content description from ExtraData, so what is
        // read aloud can differ from what is shown.
        ViewNode personRow = new ViewNode(LinearLayout.class, new ChildNode[]{ViewPropertyFactory.descriptorNode(PromptFunction.PERSON_ROW), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.gravity(8388611), personIcon, textRowPrimary(new FunctionWrapper(LocationProperty.INSTANCE)), ViewPropertyFactory.compoundProperty(ViewAttribute.CONTENT_DESCRIPTION, new FunctionWrapper(ExtraData.INSTANCE))});
        ViewNode spacer = new ViewNode(Space.class, new ChildNode[]{ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(8)), ViewPropertyFactory.descriptorNode(new PromptFunction(29))});
        // The 44dp start margin equals the details icon's 32dp width plus its 12dp end margin, so
        // these rows line up with the caption text above. Each of the first three text rows gets
        // its own PromptFunction descriptor, and the last two rows use the secondary style.
        ViewNode infoRow = new ViewNode(LinearLayout.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.orientation(1), ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(id_report_incident_details_btn)), ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(44)), ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_MARGIN_END, PromptFunction.INFO_COLUMN_MARGIN_END), textRowPrimary(new FunctionWrapper(AvoidSpec.INSTANCE), ViewPropertyFactory.descriptorNode(PromptFunction.FIRST_TEXT_ROW)), textRowPrimary(new FunctionWrapper(BodySpec.INSTANCE), ViewPropertyFactory.descriptorNode(PromptFunction.SECOND_TEXT_ROW)), textRowPrimary(new FunctionWrapper(HeaderMessage.INSTANCE), ViewPropertyFactory.descriptorNode(PromptFunction.THIRD_TEXT_ROW)), personRow, spacer, textRowSecondary(new FunctionWrapper(ReportDetailsProperty.INSTANCE), ViewPropertyFactory.descriptorNode(PromptPropertyAccessor.VISIBLE_FLAG)), textRowSecondary(new FunctionWrapper(AttributionProperty.INSTANCE), ViewPropertyFactory.descriptorNode(new ConditionSwitch(1, new FunctionWrapper(AttributionTextProperty.INSTANCE))))});

        // textRow and infoRow both live in this RelativeLayout so the key-based rule between them
        // can resolve. The block also carries its own key, which the action-button row uses.
        ViewNode header = new ViewNode(RelativeLayout.class, new ChildNode[]{new KeyedNode(id_report_incident_prompt_details_row), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.orientation(1), ViewPropertyFactory.relativeLayoutRules(Rule.ofType(10)), ViewPropertyFactory.layoutMarginStart(sixteenDp), textRow, infoRow});

        // animateLayoutChanges makes buttons animate as they come and go. The first
        // ActionButtonLayout, under PrimaryButtonCondition, is passed an extra 8dp end margin that
        // separates it from the second, under RouteStore.
        ViewNode actionButtons = new ViewNode(LinearLayout.class, new ChildNode[]{ViewPropertyFactory.animateLayoutChanges(), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(20)), new GroupNode(new ChildNode[]{ViewPropertyFactory.layoutMarginStart(sixteenDp), ViewPropertyFactory.layoutMarginEnd(sixteenDp)}), ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(id_report_incident_prompt_details_row)), ViewPropertyFactory.conditionalProperty(new ActionButtonLayout(), new FunctionWrapper(PrimaryButtonCondition.INSTANCE), ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(8))), ViewPropertyFactory.conditionalProperty(new ActionButtonLayout(), new FunctionWrapper(RouteStore.INSTANCE))});

        // Its content comes conditionally from ToolbarButtonSpecFactory, keyed on ModeState. Its
        // top margin is bound through VisibilityAccessor.ICON_ACCESSOR.
        ViewNode toolbar = new ViewNode(LinearLayout.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-2), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.relativeLayoutRules(Rule.ofType(10), Rule.ofType(21)), ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_MARGIN_TOP, VisibilityAccessor.ICON_ACCESSOR), ViewPropertyFactory.conditionalProperty(new ToolbarButtonSpecFactory(), new FunctionWrapper(ModeState.INSTANCE))});

        // A RelativeLayout draws its children in order, so the toolbar, listed last, draws above
        // the header wherever they overlap. The top margin is bound to ROOT_MARGIN_TOP, while the
        // 20dp bottom margin is fixed.
        return new ViewNode(RelativeLayout.class, new ChildNode[]{ViewPropertyFactory.descriptorNode(PromptFunction.PERSON_HEADER_ROOT), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.layoutMarginBottom(twentyDp), ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_MARGIN_TOP, PromptFunction.ROOT_MARGIN_TOP), header, actionButtons, toolbar});
    }
}
