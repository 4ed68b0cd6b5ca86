/*
 * Builds the overlay that ActionButtonLayout attaches while its progress-timer getter applies. It
 * is a full-size FrameLayout filled by a horizontal ProgressBar, whose progress and maximum come
 * from ProgressValueFunction and MaxProgressFunction.
 */
package app.progress.ui;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.layout.StyleNode;
import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;

final class ProgressBarLayout extends ItemLayout {
    public ProgressBarLayout() {}

    @Override
    public final LayoutNode createLayout() {
        // The bar takes the horizontal ProgressBar style through a StyleNode and its drawable from
        // Descriptors.PROGRESS_DRAWABLE_FN. It fills its parent and is drawn at 0.16 alpha.
        // Because the maximum is fixed at 1000, a progress of 250 fills a quarter of the width,
        // and 1000 fills all of it.
        return new ViewNode(FrameLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(Integer.valueOf(-1)),
                ViewPropertyFactory.layoutHeight(Integer.valueOf(-1)),
                new ViewNode(ProgressBar.class, new ChildNode[]{
                        new StyleNode(R.style.Widget_AppCompat_ProgressBar_Horizontal),
                        ViewPropertyFactory.layoutWidth(Integer.valueOf(-1)),
                        ViewPropertyFactory.layoutHeight(Integer.valueOf(-1)),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS_DRAWABLE, Descriptors.PROGRESS_DRAWABLE_FN),
                        ViewPropertyFactory.alpha(0.16F),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS, ProgressValueFunction.INSTANCE),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.MAX, MaxProgressFunction.INSTANCE)})});
    }
}
