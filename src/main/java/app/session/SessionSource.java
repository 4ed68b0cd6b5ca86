package app.session;

/** The session whose features the wayfinding cache is made with (it keeps it; nothing reads it). */
public interface SessionSource {
}
