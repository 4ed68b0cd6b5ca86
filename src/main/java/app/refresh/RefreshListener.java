package app.refresh;

/** Told when what it shows must be refreshed. */
public interface RefreshListener {
    void onRefresh();
}
