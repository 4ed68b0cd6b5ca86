package a60;

/**
 * The owner of one value others watch (a model, a tracker's state): {@link #b} holds the listeners
 * and runs them when the owner reports a change.
 */
public class ValueOwner {
    public final k_2 b;

    public ValueOwner(k_2 watched) {
        this.b = watched;
    }
}
