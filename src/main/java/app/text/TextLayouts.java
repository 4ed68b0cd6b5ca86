package app.text;

import app.adapter.ViewPropertyFactory;
import app.nodes.ChildNode;
import app.nodes.GroupNode;
import app.ui.resources.PixelDimension;

/**
 * The prompt buttons' default text settings (app.prompt.DefaultPromptButtonWithTimeoutLayout's labels): the
 * body text appearance and one line, ended with an ellipsis; and the body text size.
 */
public final class TextLayouts {
    private TextLayouts() {
    }

    /** The default text group: the body text appearance, one line, ellipsized at the end. */
    public static GroupNode defaultGroup() {
        return new GroupNode(new ChildNode[] {
            ViewPropertyFactory.textAppearance(2131821223), ViewPropertyFactory.maxLines(1), ViewPropertyFactory.ellipsize()});
    }

    /** The default text attribute: the body text size, 14sp. */
    public static ChildNode defaultAttribute() {
        return ViewPropertyFactory.textSize(PixelDimension.fromSpInt(14));
    }
}
