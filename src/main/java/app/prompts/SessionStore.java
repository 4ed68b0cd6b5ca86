package app.prompts;

/**
 * The prompt session store that app.alerts2.EventSubscriber is handed
 * (app.routing.request.CardProvider makes it) and keeps. The tree calls none of its members, so it
 * declares none.
 */
public interface SessionStore {
}
