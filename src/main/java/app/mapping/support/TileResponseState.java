package app.mapping.support;

/**
 * The tile request manager's response-side state holder (TileRequestManager.responseState; kind 11
 * of app.mapping.support.TaggedHolder, as its own class): a state code (the
 * manager starts it at 1) and two slots, all set only by the manager's constructor; no file of the
 * tree reads them.
 */
public final class TileResponseState {
    public int state;
    public Object first;
    public Object second;
}
