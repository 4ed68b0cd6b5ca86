/*
 * Builds the view tree for a progress indicator: a FrameLayout with an oval background holding a
 * horizontal-style ProgressBar whose progress and maximum are bound to a model node.
 * ToolbarButtonSpecFactory uses it as the conditional child of its second button.
 */
package app.progress.ui;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;
import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PropertyBinding;
import app.layout.StyleNode;
import app.nodes.ViewNode;
import app.ui.resources.ColorResource;
import app.ui.resources.DrawableFactory;
import app.ui.resources.ProgressDrawable;

import mapstyle.MapStyleAliases;

final class ProgressBarSpecFactory extends ItemLayout {

   public ProgressBarSpecFactory() {
   }

   @Override
   public final LayoutNode createLayout() {
      Integer matchParent = Integer.valueOf(-1);

       ChildBinding width = ViewPropertyFactory.layoutWidth(matchParent);
       ChildBinding height = ViewPropertyFactory.layoutHeight(matchParent);
       // The oval uses the same standard text style as the close button's oval layer in
       // ToolbarButtonSpecFactory.
       ChildBinding background = ViewPropertyFactory.background(DrawableFactory.oval(MapStyleAliases.standardTextStyle));

       StyleNode style = new StyleNode(R.style.Widget_AppCompat_ProgressBar_Horizontal);
       ChildBinding progressWidth = ViewPropertyFactory.layoutWidth(matchParent);
       ChildBinding progressHeight = ViewPropertyFactory.layoutHeight(matchParent);
       // Sized by ToolbarButtonSpecFactory.buttonSize (56 dp), so changing that constant also
       // changes this drawable.
       ProgressDrawable progressDrawable = new ProgressDrawable(new ColorResource(0), MapStyleAliases.iconColor, ToolbarButtonSpecFactory.buttonSize);


       PropertyBinding prefixImage = ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS_DRAWABLE,
               new ConditionSwitch(0, progressDrawable));

       // Sets alpha 0.16 on the bar only, not on the frame, since it sits among the ProgressBar's
       // children.
       ChildBinding alpha = ViewPropertyFactory.alpha(0.16F);

       PropertyBinding progress = ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS, ProgressGetter.instance);
       // With max fixed at 1000 by MaxProgressGetter, a progress value of 250 from ProgressGetter
       // fills a quarter of the bar.
       PropertyBinding max = ViewPropertyFactory.compoundProperty(ViewAttribute.MAX, MaxProgressGetter.instance);

       ChildNode[] progressChildren = new ChildNode[]{
              style,
              progressWidth,
              progressHeight,
              prefixImage,
              alpha,
              progress,
              max
      };
       ChildNode[] children = new ChildNode[]{
              width,
              height,
              background,
              new ViewNode(ProgressBar.class, progressChildren)};

      return new ViewNode(FrameLayout.class, children);
   }

}
