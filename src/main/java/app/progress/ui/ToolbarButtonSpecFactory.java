/*
 * Builds a toolbar view tree: a FrameLayout holding a close ImageButton and a second FrameLayout
 * button that wraps an icon and, conditionally, the ProgressBarSpecFactory layout. Each button's
 * ue3 params, content description and click handler come from PropertyGetterRef instances whose
 * kinds read an AppComponent node, and each button gets its own condition frame from Descriptors
 * after construction. Both buttons share the 56 dp size, 18 dp end margin, default background and
 * the same tinted close icon inset to 0.6.
 */
package app.progress.ui;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import beyondHal2000.hanyan.R;

import java.util.Arrays;

import app.navigation.AvoidSpec;
import app.adapter.ViewModelFunction;
import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;
import m00.TextSizeKey;
import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.SwitchNode;
import app.nodes.LayoutNode;
import app.nodes.PropertyBinding;
import app.nodes.ViewNode;
import app.ui.background.Backgrounds;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.LayerDrawableResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import app.ui.resources.TintedDrawable;

import mapstyle.MapStyleAliases;

public final class ToolbarButtonSpecFactory extends ItemLayout {

    /**
     * Also sizes the progress drawable in ProgressBarSpecFactory, so a change here affects both.
     */
    public static final PixelDimension buttonSize = PixelDimension.fromDpInt(56);
    public static final AvoidSpec headerInsets = new AvoidSpec(7);


    @Override
    public final LayoutNode createLayout() {
        // Reused below as both width and height of the second button's icon.
        Integer width = -1;
        ChildBinding toolbarWidth = ViewPropertyFactory.layoutWidth(width);
        ChildBinding toolbarHeight = ViewPropertyFactory.layoutHeight(-2);

        ChildBinding closeWidth = ViewPropertyFactory.layoutWidth(buttonSize);
        ChildBinding closeHeight = ViewPropertyFactory.layoutHeight(buttonSize);
        ChildBinding closeMarginEnd = ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(18));
        // Kind 12 supplies the ue3 params from AppComponent.repository, and kind 13 supplies the
        // content description as the dispatcher's String result for the application.
        PropertyBinding closeUe3 = ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, PropertyGetterRef.buttonContentDescriptionGetterAlt);
        PropertyBinding closeContentDescription = ViewPropertyFactory.compoundProperty(
                ViewAttribute.CONTENT_DESCRIPTION, PropertyGetterRef.buttonClickGetter);
        ChildBinding closeBackground = ViewPropertyFactory.background(Backgrounds.defaultBackground());
        TintedDrawable tintedDrawable = Resource.tintDrawableResource(R.drawable.ic_qu_appbar_close_night, MapStyleAliases.iconColor);
        // Oval background layer first, then the tinted icon inset at 0.6; the two-element copy and
        // the original array are both handed to LayerDrawableResource.
        DrawableResource[] closeLayers = {DrawableFactory.oval(MapStyleAliases.standardTextStyle), DrawableFactory.inset(tintedDrawable, 0.6F)};
        Object[] closeLayersCopy = Arrays.copyOf(closeLayers, 2);
        ChildBinding closeIcon = ViewPropertyFactory.src(new LayerDrawableResource(closeLayersCopy, closeLayers));
        ChildBinding closeScaleType = ViewPropertyFactory.createProperty(
                ViewAttribute.SCALE_TYPE, ImageView.ScaleType.FIT_CENTER, NoOpFilter.INSTANCE);

        PixelDimension zero = PixelDimension.fromDpInt(0);
        ChildBinding closePadding = ViewPropertyFactory.padding(zero, zero, zero, zero);
        // Kind 14 falls into PropertyGetterRef's default branch, which releases the component's
        // listener and sends a change notice.
        PropertyBinding closeOnClick = ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK,
                new ViewModelFunction(0, PropertyGetterRef.buttonDefaultClickGetter));

        ChildNode[] closeChildren = new ChildNode[]{
                closeWidth,
                closeHeight,
                closeMarginEnd,
                closeUe3,
                closeContentDescription,
                closeBackground,
                closeIcon,
                closeScaleType,
                closePadding,
                closeOnClick
        };

        ViewNode closeButton = new ViewNode(ImageButton.class, closeChildren);
         closeButton.addChildren(ViewPropertyFactory.ifConditionFrame(Descriptors.closeButtonCondition));

        ChildBinding newsWidth = ViewPropertyFactory.layoutWidth(buttonSize);
        ChildBinding newsHeight = ViewPropertyFactory.layoutHeight(buttonSize);
        ChildBinding newsMarginEnd = ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(18));
        PropertyBinding newsUe3 = ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, PropertyGetterRef.buttonUe3ParamsGetter);
        // headerInsets, an AvoidSpec built with 7, serves as this button's accessibility delegate;
        // the close button has none.
        ChildBinding newsDelegate = ViewPropertyFactory.accessibilityDelegate(headerInsets);
        PropertyBinding newsContentDescription = ViewPropertyFactory.compoundProperty(ViewAttribute.CONTENT_DESCRIPTION, PropertyGetterRef.buttonContentDescriptionGetter);
        ChildBinding newsBackground = ViewPropertyFactory.background(Backgrounds.defaultBackground());
        // Kind 10 releases the component's listener and notifies, as kind 14 does for the close
        // button; kinds 8 and 9 above read repository and the dispatcher's description text.
        PropertyBinding newsOnClick = ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK,
                new ViewModelFunction(0, PropertyGetterRef.buttonProgressTimerGetter));
        // The ProgressBarSpecFactory layout is tied to the value kind 11 reads,
        // AppComponent.settings.
        SwitchNode newsLoading = ViewPropertyFactory.conditional(new ProgressBarSpecFactory(), PropertyGetterRef.buttonUe3ParamsGetterAlt);
        ChildBinding newsIcon = ViewPropertyFactory.layoutWidth(width);
        ChildBinding newsIconBinding = ViewPropertyFactory.layoutHeight(width);
        // Same close icon and tint as the close button, inset at 0.6, but without the oval layer.
        ChildBinding newsIconDrawable = ViewPropertyFactory.src(DrawableFactory.inset(Resource.tintDrawableResource(R.drawable.ic_qu_appbar_close_night, MapStyleAliases.iconColor), 0.6F));
        ChildBinding newsIconScaleType = ViewPropertyFactory.createProperty(ViewAttribute.SCALE_TYPE, ImageView.ScaleType.FIT_CENTER, NoOpFilter.INSTANCE);

        ChildNode[] newsChildren = new ChildNode[]{
                newsWidth,
                newsHeight,
                newsMarginEnd,
                newsUe3,
                newsDelegate,
                newsContentDescription,
                newsBackground,
                newsOnClick,
                newsLoading,
                new ViewNode(ImageView.class, new ChildNode[]{newsIcon, newsIconBinding, newsIconDrawable, newsIconScaleType})
        };

        // Child order places the progress layout before the icon ImageView inside this frame.
        ViewNode newsButton = new ViewNode(FrameLayout.class, newsChildren);
        newsButton.addChildren(ViewPropertyFactory.ifConditionFrame(Descriptors.timerButtonCondition));

        ChildNode[] mainChildren = new ChildNode[]{toolbarWidth, toolbarHeight, closeButton, newsButton};

        // Close button first, then the second button, inside a frame of width -1 and height -2.
        return new ViewNode(FrameLayout.class, mainChildren);
    }

}
