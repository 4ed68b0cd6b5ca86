package app.future;

/** A snapshot of a guidance context's config (GuidanceContext.getConfig). */
public final class Snapshot {
}
