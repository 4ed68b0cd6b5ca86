package app.links;

/** Links a tracking mode to the navigation bridge whose settings say whether tracking is on. */
public final class TrackingLink {
    public final Object bridge;

    public TrackingLink(Object bridge) {
        this.bridge = bridge;
    }
}
