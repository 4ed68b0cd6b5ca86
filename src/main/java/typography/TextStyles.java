/*
 * Supplies the prompts' typeface bindings: the title uses FontDefaults.MEDIUM and the body
 * FontDefaults.DEFAULT. Both are built as TEXT_TYPEFACE view properties with NoOpFilter.INSTANCE.
 */
package typography;

import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;
import app.nodes.ChildBinding;
import app.ui.fonts.FontDefaults;

/** The prompts' title and body typefaces. */
public final class TextStyles {
    private TextStyles() {
    }

    public static ChildBinding titleStyle() {
        return ViewPropertyFactory.createProperty(ViewAttribute.TEXT_TYPEFACE, FontDefaults.MEDIUM, NoOpFilter.INSTANCE);
    }

    public static ChildBinding bodyStyle() {
        return ViewPropertyFactory.createProperty(ViewAttribute.TEXT_TYPEFACE, FontDefaults.DEFAULT, NoOpFilter.INSTANCE);
    }
}
