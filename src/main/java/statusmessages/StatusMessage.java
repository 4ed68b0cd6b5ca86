package statusmessages;

import app.feature.Feature;

/** A short status text posted on the event bus for the given audience. */
public final class StatusMessage implements Feature {
    public final String text;
    public final Audience audience;

    public StatusMessage(String text, Audience audience) {
        this.text = text;
        this.audience = audience;
    }

    @Override
    public String toString() {
        return "StatusMessage{" + audience + ": " + text + "}";
    }
}
