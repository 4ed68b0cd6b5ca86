package ui.actions;

import android.view.View;

import beyondHal2000.hanyan.R;

import app.adapter.ViewTag;

import logging.InteractionLog;

/**
 * Forwards clicks to a target that must itself be a View.OnClickListener. Any other target throws
 * on click.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final Object target;
    public final ViewTag event;
    public final ActionContext context;

    public TaggedClickListener(ActionContext context, Object target, ViewTag event) {
        this.target = target;
        this.event = event;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Keep the logged interaction on the view while the click is handled
        view.setTag(R.id.logged_interaction, InteractionLog.begin(context.config, view));
        boolean success = false;

        if (target instanceof View.OnClickListener) {
            // success means the target type is supported, not that the click was forwarded. A null
            // model skips the call without throwing.
            success = true;
            // Forward the click only when the node has a model
            if (event.model != null) {
                ((View.OnClickListener) target).onClick(view);
            }
        }

        // The tag is cleared before the unsupported-type throw, but an exception from the target's
        // own onClick skips this line.
        view.setTag(R.id.logged_interaction, null);

        // The target could not handle a click
        if (!success) {
            throw new RuntimeException("Can't apply method to an unsupported type. Unexpected type: " + target.toString());
        }
    }
}
