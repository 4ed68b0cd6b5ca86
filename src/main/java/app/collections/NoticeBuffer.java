package app.collections;

/**
 * The incident prompt scheduler's buffers of pending, shown and expired notices. The tree only
 * constructs them (IncidentPromptScheduler); nothing in it adds to or reads them, so no member is
 * given.
 */
public final class NoticeBuffer {
}
