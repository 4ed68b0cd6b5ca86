package results;

import android.widget.FrameLayout;

import app.adapter.ItemLayout;
import app.adapter.ViewPropertyFactory;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;

/** A prompt's result list beside its title, shown only when the prompt holds a resolved result (PromptProperty.IS_READY). */
public final class ResultListLayout extends ItemLayout {
    @Override
    public LayoutNode createLayout() {
        return new ViewNode(FrameLayout.class, ViewPropertyFactory.layoutWidth(-2), ViewPropertyFactory.layoutHeight(-2));
    }
}
