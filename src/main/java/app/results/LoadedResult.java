package app.results;

/**
 * A loaded answer that an incident callout's click callback (app.incident2.ResultSubscriber) is handed; on each it
 * posts a fresh request for its incident. Its readers take nothing from it.
 */
public final class LoadedResult {
}
