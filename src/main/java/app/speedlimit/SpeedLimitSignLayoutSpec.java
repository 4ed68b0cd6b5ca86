/*
 * Describes the speed limit sign as a declarative view tree instead of inflating XML. A
 * RelativeLayout root holds a background FrameLayout and two TextViews. Fixed values come from the
 * sp-based constants below. Per-item values are read through Descriptors attributes, and each
 * PairNode or ifThenElseGroup picks one of two fixed alternatives. getKey hands the same static
 * CacheLabel to every instance, so all layouts built by this class share one cache key.
 */
package app.speedlimit;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.Rule;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.camera4.ValueResolver;

import app.ui.fonts.FontDefaults;

import app.nodes.ChildNode;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.viewtree.ResourceRef;
import app.nodes.ViewNode;

import app.cache.CacheLabel;

import app.transit.model.TransitStyle;

import app.tracing.SpanKeyed;

import app.ui.resources.ArithmeticDimension;
import app.ui.resources.DimensionBase;
import app.ui.resources.FontResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

public final class SpeedLimitSignLayoutSpec extends ItemLayout implements SpanKeyed {

    /**
     * Shared cache key returned by getKey; its string is the only thing that tells this layout
     * apart from other ItemLayouts using CacheLabel.
     */
    public static final CacheLabel TAG = new CacheLabel("SpeedLimitSignLayout");

    /**
     * Padding step for the padding group on one side of the rowLayout choice; TEXT_PAIR_END (3sp)
     * is the padding step for the other group.
     */
    public static final PixelDimension TEXT_PAIR_START = PixelDimension.fromSpInt(2);
    public static final PixelDimension TEXT_PAIR_END = PixelDimension.fromSpInt(3);
    /**
     * Built by adding TransitStyle.ACTIVE_ICON to an ArithmeticDimension made from TEXT_PAIR_START
     * twice; ICON_SIZE_ID below follows the same pattern with TEXT_PAIR_END, and it sets the
     * frame's height in one branch of startPairAttr.
     */
    public static final ArithmeticDimension TEXT_SIZE_ID = DimensionBase.sum(TransitStyle.ACTIVE_ICON, new ArithmeticDimension(TEXT_PAIR_START, TEXT_PAIR_START));
    public static final ArithmeticDimension ICON_SIZE_ID = DimensionBase.sum(TransitStyle.ACTIVE_ICON, new ArithmeticDimension(TEXT_PAIR_END, TEXT_PAIR_END));
    public static final PixelDimension TEXT_STYLE_ID = PixelDimension.fromSpInt(28);
    public static final PixelDimension TEXT_ID = PixelDimension.fromSpInt(24);
    public static final PixelDimension COLOR_STYLE_ID = PixelDimension.fromSpInt(27);
    public static final PixelDimension RESOURCE_ID = PixelDimension.fromSpInt(22);
    public static final PixelDimension SIZE_ID = PixelDimension.fromSpInt(13);
    public static final PixelDimension RESOURCE_DIMEN = PixelDimension.fromSpInt(2);
    /**
     * Fixed bottom padding of the second TextView; unlike the first TextView, its bottom padding
     * does not come from the item.
     */
    public static final PixelDimension DIMEN = PixelDimension.fromSpInt(5);

    /**
     * Builds a fresh node tree on each call. Nothing is cached here, so callers that want reuse
     * key it by getKey. The local font is not passed into the tree.
     */
    @Override
    public final LayoutNode createLayout() {
        FontResource font = FontDefaults.DEFAULT;
        // Child order matters: the FrameLayout comes before both TextViews, so in the default
        // drawing order its background sits behind them. The frame and the first TextView share
        // the relative rule built from type 13, so the same rule positions both. The second
        // TextView uses rules 12 and 14 and is shown only when visibilityAttr allows. Each text
        // view sets importantForAccessibility to 2, which the value mapper's own comment reads as
        // no; the root then carries the only content description.
        return new ViewNode(RelativeLayout.class, new ChildNode[] {
                new ResourceRef(ViewAttribute.CONTENT_DESCRIPTION, ValueResolver.ROUTE_CHECK_24),
                ViewPropertyFactory.layoutGravity(8388611),
                ViewPropertyFactory.layoutWidth(TransitStyle.ACTIVE_ICON),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.ifThenElseGroup(
                        Descriptors.rowLayout,
                        new GroupNode(new ChildNode[] {
                                ViewPropertyFactory.paddingStart(TEXT_PAIR_START),
                                ViewPropertyFactory.paddingTop(TEXT_PAIR_START),
                                ViewPropertyFactory.paddingBottom(TEXT_PAIR_START)
                        }),
                        new GroupNode(new ChildNode[] {
                                ViewPropertyFactory.paddingStart(TEXT_PAIR_END),
                                ViewPropertyFactory.paddingTop(TEXT_PAIR_END),
                                ViewPropertyFactory.paddingBottom(TEXT_PAIR_END)
                        })
                ),
                new ViewNode(FrameLayout.class, new ChildNode[] {
                        ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH, Descriptors.widthAttr),
                        new PairNode(Descriptors.startPairAttr,
                                ViewPropertyFactory.layoutHeight(-1),
                                ViewPropertyFactory.layoutHeight(ICON_SIZE_ID)
                        ),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(13)),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.BACKGROUND, Descriptors.backgroundAttr)
                }),
                new ViewNode(TextView.class, new ChildNode[] {
                        ViewPropertyFactory.layoutWidth(-2),
                        ViewPropertyFactory.layoutHeight(-2),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(13)),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, Descriptors.paddingBottomAttr),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, Descriptors.paddingTopAttr),
                        new PairNode(Descriptors.textAppearanceAttr,
                                ViewPropertyFactory.textAppearance(2131821238),
                                ViewPropertyFactory.textAppearance(R.style.NavBoldTextAppearance)
                        ),
                        new PairNode(Descriptors.textColorAttr,
                                ViewPropertyFactory.textColor(Resource.getColorResource(R.color.mod_google_black)),
                                ViewPropertyFactory.textColor(Resource.getColorResource(R.color.mod_google_grey900))
                        ),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT_STYLE, Descriptors.textStyleAttr),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT_SIZE, Descriptors.textSizeAttr),
                        ViewPropertyFactory.importantForAccessibility(2),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, Descriptors.textAttr)
                }),
                new ViewNode(TextView.class, new ChildNode[] {
                        ViewPropertyFactory.visibleWhen(Descriptors.visibilityAttr),
                        ViewPropertyFactory.layoutWidth(-2),
                        ViewPropertyFactory.layoutHeight(-2),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12), Rule.ofType(14)),
                        ViewPropertyFactory.paddingBottom(DIMEN),
                        new PairNode(Descriptors.signTextAttr,
                                ViewPropertyFactory.textAppearance(2131821238),
                                ViewPropertyFactory.textAppearance(R.style.NavBoldTextAppearance)
                        ),
                        new PairNode(Descriptors.signIconAttr,
                                ViewPropertyFactory.textColor(Resource.getColorResource(R.color.mod_google_black)),
                                ViewPropertyFactory.textColor(Resource.getColorResource(R.color.mod_google_grey900))
                        ),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT_STYLE, Descriptors.iconSizeAttr),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT_SIZE, Descriptors.labelSizeAttr),
                        ViewPropertyFactory.importantForAccessibility(2),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, Descriptors.labelTextAttr)
                })
        });
    }

    /**
     * Returns the same static TAG for every instance, so all layouts of this class share one cache
     * entry key.
     */
    @Override
    public final CacheLabel getKey() {
        return TAG;
    }
}
