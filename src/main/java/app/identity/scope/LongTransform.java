package app.identity.scope;

/** Maps a recorded value to the bucket it is counted in. */
public interface LongTransform {
    long apply(long value);
}
