package app.cancel;

/** Pending work that can be called off (a fetcher's pending task). */
public interface Cancellable {
    void cancel();
}
