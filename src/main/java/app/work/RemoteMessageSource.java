package app.work;

/** A queue of background work that hands out its next item; null when none is left. */
public interface RemoteMessageSource {
    RemoteMessage next();
}
