/*
 * Four search states, from no search to searching with or without auto-refresh.
 */
package app.navigation.options;

public enum SearchMode {
  NO_SEARCH,
  SEARCHING,
  SEARCH_AUTOREFRESHING,
  SEARCH_NOT_AUTOREFRESHING
}
