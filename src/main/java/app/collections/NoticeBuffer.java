package app.collections;

import java.util.HashSet;

/**
 * One of the incident prompt scheduler's three sets of incident ids prompted this session (interactive, passive, and
 * noticed: NavigationEventHandler kind 0 reads and adds them, and clears them when a guided session starts).
 */
public final class NoticeBuffer {
    private final HashSet<Long> ids = new HashSet<>();

    public synchronized boolean contains(Long id) {
        return ids.contains(id);
    }

    public synchronized void add(long id) {
        ids.add(id);
    }

    public synchronized void clear() {
        ids.clear();
    }
}
