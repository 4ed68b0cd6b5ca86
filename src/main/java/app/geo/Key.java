package app.geo;

/** A key of the session's flags; NavSessionManager reads Keys.DEFAULT and nothing of it. */
public final class Key {
}
