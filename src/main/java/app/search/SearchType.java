package app.search;

/** The kind of search shown over the navigation map. */
public enum SearchType {
    NONE,
    ENROUTE_SEARCH_RESULT_LIST,
    ENROUTE_SEARCH
}
