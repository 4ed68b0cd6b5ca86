/*
 * A list row for one text item: a frame holding a TextView of up to four ellipsized lines. Its
 * text comes from PromptValueSelector.TEXT_SELECTOR, which reads the bound TextKey.
 * Defaults.bindItem creates one row per item for any list index other than 0, and every instance
 * shares one cache key.
 */
package app.prompt;

import android.widget.FrameLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.delegate.MiscUtils;

import app.tracing.SpanKeyed;

import app.ui.resources.PixelDimension;

import app.cache.CacheLabel;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;

final class TertiaryTextItemLayout
        extends ItemLayout
        implements SpanKeyed
{
    public static final CacheLabel tag = new CacheLabel("TertiaryTextItemLayout");
    /**
     * Always false. It matches the Boolean.FALSE that the constructor passes to the superclass,
     * and it is the input of the ConditionSwitch that chooses the text appearance.
     */
    public final Boolean enabled;

    public TertiaryTextItemLayout()
    {
        super(new Object[]{Boolean.FALSE});
        this.enabled = false;
    }

    @Override
    public final LayoutNode createLayout()
    {
        return new ViewNode(FrameLayout.class, new ChildNode[]{
                new ViewNode(TextView.class, new ChildNode[]{
                        new PairNode(new ConditionSwitch(0, this.enabled),
                                     ViewPropertyFactory.textAppearance(2131821240),
                                     ViewPropertyFactory.textAppearance(R.style.NavQuTitle2TextAppearance)),
                        ViewPropertyFactory.textColor(MiscUtils.getLightGreyScheme()),
                        ViewPropertyFactory.maxLines(4),
                        ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(6)),
                        ViewPropertyFactory.ellipsize(),
                        ViewPropertyFactory.includeFontPadding(false),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, PromptValueSelector.TEXT_SELECTOR),
                        ViewPropertyFactory.textAlignment(5)})});
    }

    @Override
    public final CacheLabel getKey()
    {
        // Returns the shared static tag, so all rows have the same cache identity.
        return tag;
    }
}
