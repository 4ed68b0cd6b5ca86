/*
 * Describes a single view tree: a frame as wide as its parent and as tall as its content, holding
 * one progress bar.
 */
package app.incident.ui;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.adapter.ItemLayout;
import app.adapter.ViewPropertyFactory;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;

/** The report prompt's content while it loads (PromptProperty.IS_LOADING): a centred spinner. */
public final class PrimaryContentLayout extends ItemLayout {
    @Override
    public LayoutNode createLayout() {
        // The values -1, -2 and 17 are MATCH_PARENT, WRAP_CONTENT and Gravity.CENTER, so the
        // spinner sits centred in the frame.
        return new ViewNode(FrameLayout.class, ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2),
                new ViewNode(ProgressBar.class, ViewPropertyFactory.layoutGravity(17)));
    }
}
