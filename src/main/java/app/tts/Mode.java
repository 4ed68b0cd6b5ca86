package app.tts;

import java.util.Objects;

/**
 * One utterance to synthesize: its id (the text or the prompt id) and, for structured prompts,
 * the payload that the primary store can synthesize from. Compared by value, as it is part of
 * the cache key.
 */
public final class Mode {
    public final String id;
    public final Object payload;

    public Mode(String id, Object payload) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Mode)) {
            return false;
        }
        Mode other = (Mode) obj;
        return this.id.equals(other.id) && Objects.equals(this.payload, other.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.payload);
    }

    /** The id: the sound loader and AlertController use a key's text as its id (app.tts.RouteKey is Mode). */
    @Override
    public String toString() {
        return this.id;
    }
}
