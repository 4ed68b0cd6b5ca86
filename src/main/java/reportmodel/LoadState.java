package reportmodel;

/** Whether a report model's incident details are still being fetched (LOADING) or are in (LOADED). */
public enum LoadState {
    LOADING,
    LOADED
}
