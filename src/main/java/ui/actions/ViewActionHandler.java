package ui.actions;

import app.adapter.Attribute;
import app.adapter.VerbContext;
import app.adapter.ViewAttribute;
import app.adapter.ViewTag;
import binding.ViewTagger;

/**
 * Handles only the attribute with ordinal 141. Both methods return true only when they consumed
 * it.
 */
public final class ViewActionHandler implements VerbContext {
    public final ActionContext context;

    public ViewActionHandler(ActionContext context) {
        this.context = context;
    }

    // Only the attribute with ordinal 141 is handled; anything else returns false.
    @Override
    public final boolean matches(Attribute action, ViewTag tracker) {
        if (action instanceof ViewAttribute op && op.ordinal() == 141) {
            // Clear the tagged listener of the view
            context.getClass();
            ViewTagger.forView(tracker.view).setTag(ActionContext.tracker, null);
            return true;
        }
        return false;
    }

    // Only the attribute with ordinal 141 is handled; anything else returns false.
    @Override
    public final boolean matchesValue(Attribute action, Object object, ViewTag tracker) {
        if (action instanceof ViewAttribute op && op.ordinal() == 141) {
            // Tag the view with a listener wrapping the target, or clear it for null
            context.getClass();
            // A new listener is built on every call, so a retagged view always holds the latest
            // target and tracker.
            ViewTagger.forView(tracker.view).setTag(ActionContext.tracker, object == null ? null : new TaggedClickListener(context, object, tracker));
            return true;
        }
        return false;
    }
}
