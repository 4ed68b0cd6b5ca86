/*
 * Records an expiry reason on one stored prompt state when run. It picks the store's shown or
 * unshown map by wasDisplayed, finds the state by incident id, and puts back a copyWith result
 * carrying this.reason. PromptStateStore.expire builds these tasks and queues them on its
 * executor.
 */
package app.navigation.events;

import java.util.concurrent.ConcurrentHashMap;

/** Expires the state for the provided notice. */
public final class ExpireStateTask
        implements Runnable
{
    public final PromptStateStore store;

    public ExpireStateTask(
            PromptStateStore store,
            boolean wasDisplayed,
            long incidentId,
            ExpiryReason reason)
    {
        this.store = store;
        this.wasDisplayed = wasDisplayed;
        this.incidentId = incidentId;
        this.reason = reason;
    }

    @Override
    public final void run()
    {
        ConcurrentHashMap states;
        if (this.wasDisplayed)
        {
            states = this.store.shownStates;
        }
        else
        {
            states = this.store.unshownStates;
        }

        Long key = this.incidentId;
        PromptLoggingState state = (PromptLoggingState) states.get(key);
        // Only a state still at UNSPECIFIED is changed, so the first recorded reason wins; an
        // unknown id leaves both maps untouched.
        if (state != null &&
            state.expiredReason == ExpiryReason.UNSPECIFIED)
        {
            states.put(key, PromptLoggingState.copyWith(state, this.reason, 23));
        }
    }

    public final boolean wasDisplayed;
    public final long incidentId;
    public final ExpiryReason reason;
}
