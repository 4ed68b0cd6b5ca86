/*
 * Holds the ActionConfig used for click logging and the shared TagKey under which views keep their
 * click listener.
 */
package ui.actions;

import binding.TagKey;

import config.ActionConfig;

public final class ActionContext {
    public static final TagKey tracker = new TagKey();
    public final ActionConfig config;

    public ActionContext(ActionConfig config) {
        this.config = config;
    }
}
