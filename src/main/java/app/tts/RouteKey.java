package app.tts;

import java.util.Objects;

/** Key of one guidance sound: the id of the prompt or cue it plays. */
public final class RouteKey {
    public final String id;

    public RouteKey(String id) {
        this.id = Objects.requireNonNull(id);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RouteKey && ((RouteKey) obj).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
