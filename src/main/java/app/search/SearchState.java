package app.search;

import java.util.List;

/** A search shown over the navigation map: its kind and its results. */
public final class SearchState {
    public final SearchType type;
    public final List results;

    public SearchState(SearchType type, List results) {
        this.type = type;
        this.results = results;
    }

    public SearchType getType() {
        return type;
    }

    public boolean isEmpty() {
        return results == null || results.isEmpty();
    }
}
