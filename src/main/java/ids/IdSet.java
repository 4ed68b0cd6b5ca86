package ids;

import java.util.HashSet;

/** The ids of the labels a placement pass has handled (rh.he_2). */
public final class IdSet {
    private final HashSet<Long> ids = new HashSet<>();

    public void add(long id) {
        ids.add(id);
    }

    public boolean containsId(long id) {
        return ids.contains(id);
    }
}
