/*
 * Describes an 80 by 80 dp horizontal ProgressBar with zero padding on all four sides and
 * accessibility importance 2. Its progress is bound to NavigationValueFunction.PROGRESS_READER,
 * which reads the ClockSource node's progress. Its maximum is bound to ROUTE_PARAMS_BUILDER, which
 * always returns 1000.
 */
package app.incident.ui;

import android.widget.ProgressBar;

import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.layout.StyleNode;
import app.nodes.ViewNode;

import app.ui.resources.DrawableFactory;
import app.ui.resources.PixelDimension;

class ProgressBarStyleFactory extends ItemLayout {

    public ProgressBarStyleFactory() {
    }

    @Override
    public final LayoutNode createLayout() {
        // A new node tree is built on each call; the padding binding's third argument combines one
        // DrawableFactory.isStatic(0) check for each of the four zero padding values.
        return new ViewNode(
                ProgressBar.class,
                new ChildNode[]{
                        ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(80)),
                        ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(80)),
                        ViewPropertyFactory.importantForAccessibility(2),
                        new ChildBinding(
                                ViewAttribute.PADDING,
                                new Object[]{0, 0, 0, 0},
                                DrawableFactory.isStatic(0)
                                        && DrawableFactory.isStatic(0)
                                        && DrawableFactory.isStatic(0)
                                        && DrawableFactory.isStatic(0)),
                        new StyleNode(android.R.style.Widget_ProgressBar_Horizontal),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS, NavigationValueFunction.PROGRESS_READER),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.MAX, NavigationValueFunction.ROUTE_PARAMS_BUILDER)});
    }
}
