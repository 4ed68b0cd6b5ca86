package state;

/**
 * The tile request manager's request-side state holder (TileRequestManager.requestState; kind 8 of
 * the tree's state.StateHolder, as its own class): a flag, a state code
 * (the manager starts it at 6) and two slots, all set only by the manager's constructor; no file
 * of the tree reads them.
 */
public final class TileRequestState {
    public boolean flag;
    public int state;
    public Object first;
    public Object second;
}
