package app.map3;

/**
 * The map's location source: the current one and the default (the device's); following passes the
 * default source's fixes to the follow mode.
 */
public final class SourceSelector {
    public Object current;
    public final Object defaultSource;
    public boolean following;

    public SourceSelector(Object defaultSource) {
        this.defaultSource = defaultSource;
        this.current = defaultSource;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }
}
