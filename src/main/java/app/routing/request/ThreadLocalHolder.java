package app.routing.request;

import app.ui.resources.CharSequenceProvider;

import repository.RouteRepository;

/**
 * Builds one card of a prompt (a {@link Builder}): the presenters get it from
 * {@link MapFragment#newBuilder(boolean)}, fill in the card's text, action kind, logging
 * parameters and action, and take the card with {@link #build()}.
 */
public final class ThreadLocalHolder {
    /** Whether the card is the prompt's selected one (the flag the presenter asked for). */
    public final boolean selected;
    /** The card's text (its header). */
    public CharSequenceProvider title;
    /** The text of the card's action (the card's content). */
    public CharSequenceProvider actionLabel;
    /** The kind of action the card offers; the prompt layouts pick its icon and style from it. */
    public int kind;
    /** Set on the route-around-traffic prompt's reroute card; the tree gives no reader of either flag. */
    public boolean primary;
    public boolean enabled;
    /** The card's logging parameters. */
    public RouteRepository loggingParams;
    /** The card's action; null for a card without one. */
    public Runnable callback;

    public ThreadLocalHolder(boolean selected) {
        this.selected = selected;
    }

    public Builder build() {
        Builder card = new Builder(this.title, this.actionLabel, null, this.kind, this.selected);
        card.loggingParams = this.loggingParams;
        card.callback = this.callback;
        return card;
    }
}
