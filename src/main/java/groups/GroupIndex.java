package groups;

import java.util.concurrent.ConcurrentHashMap;

import qp.ModeState;

/**
 * The read recorders of the client-parameter groups, one per group number (the number a group's
 * payload is stored under): lookup gives the same recorder for a number every time.
 */
public final class GroupIndex {
    private final ConcurrentHashMap<Integer, ModeState> recorders = new ConcurrentHashMap<>();

    /** The recorder of field reads of the group stored under {@code group}, made on first use. */
    public ModeState lookup(int group) {
        return recorders.computeIfAbsent(group, number -> new ModeState());
    }
}
