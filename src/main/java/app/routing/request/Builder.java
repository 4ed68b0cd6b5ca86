package app.routing.request;

import app.ui.resources.CharSequenceProvider;

/**
 * One card of a prompt, as the prompt layouts read it: its header (an override wins), its content
 * and the session it acts on, the kind of action it offers, and whether it is selected and shown.
 */
public class Builder {
    public CharSequenceProvider header;
    /** Replaces {@link #header} while set. */
    public CharSequenceProvider headerOverride;
    public Object content;
    public Object session;
    /** What the card's button does; the layouts pick its icon and style from it. */
    public int actionType;
    public boolean selected;
    /** True while the card's prompt is on screen; cleared when the card hides. */
    public boolean promptShown;
    public boolean visible = true;
    /**
     * The card's action, handed over by the card builder's build() (the callback the presenter set:
     * decline, or take the offered route); null for a card without an action.
     */
    public Runnable callback;
    /** The card's logging parameters, handed over by the card builder's build(); null when none were set. */
    public repository.RouteRepository loggingParams;

    public Builder(CharSequenceProvider header, Object content, Object session, int actionType, boolean selected) {
        this.header = header;
        this.content = content;
        this.session = session;
        this.actionType = actionType;
        this.selected = selected;
    }

    public Boolean isSelected() {
        return Boolean.valueOf(this.selected);
    }

    /** Takes the card off screen; the prompt stays until its animation clears promptShown. */
    public void hide() {
        this.visible = false;
    }

    /** Runs the card's action as a tap on its button would; a card without an action does nothing. */
    public void click() {
        Runnable action = this.callback;
        if (action != null) {
            action.run();
        }
    }
}
