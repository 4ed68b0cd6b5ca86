package collect;

/** RouteTileManager's tile state: only its empty table is given (the state the manager starts from). */
public final class EntryTable {
    public static final EntryTable empty = new EntryTable();
}
