/*
 * Keeps prompt logging states in two concurrent maps keyed by incident id, and applies changes on
 * a ClockExecutor built from the given clock. expire does no map work itself: it parses the id and
 * queues an ExpireStateTask. That task's wasDisplayed argument is the notice's votingEnabled flag,
 * so voting-enabled notices are looked up in shownStates and all others in unshownStates.
 */
package app.navigation.events;

import app.future.ClockSource;
import scheduling.ClockExecutor;
import app.incident.Incident;
import app.incidents.NavigationFlags;
import app.layer.RouteListener;
import app.clearcut.ClearcutController;

import java.util.concurrent.ConcurrentHashMap;

/** Stores and manages the lifecycle of an incident prompt. */
public final class PromptStateStore
{
    public final ClockExecutor executor;
    public final ConcurrentHashMap unshownStates;
    public final ConcurrentHashMap shownStates;

    public PromptStateStore(
            ClearcutController clearcutController,
            NavigationFlags navigationFlags,
            ClockSource clock,
            RouteListener incidentController)
    {
        this.executor =
                new ClockExecutor(clock);
        this.unshownStates =
                new ConcurrentHashMap();
        this.shownStates =
                new ConcurrentHashMap();
    }

    public final void expire(
            PromptableNotice promptableNotice,
            ExpiryReason reason)
    {
        // parseId yields a primitive long, which ExpireStateTask boxes to Long for the map lookup.
        long incidentId =
                Incident.parseId(promptableNotice.incident);

        ExpireStateTask task =
            new ExpireStateTask(
                this,
                promptableNotice.votingEnabled,
                incidentId,
                reason);
        this.executor.execute(task);
    }
}
