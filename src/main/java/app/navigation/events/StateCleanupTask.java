/*
 * Runnable over a PromptStateStore's two maps, with the action chosen by mode. Mode 0 walks the
 * unshown states and then the shown states, reading each notice's votingEnabled flag. Every other
 * mode empties both maps. The walks use ConcurrentHashMap value views, which are weakly
 * consistent: they never throw ConcurrentModificationException, but they may miss changes made
 * during the walk.
 */
package app.navigation.events;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/** Walks the stored prompt states in mode 0 and clears them in any other mode. */
public final class StateCleanupTask
        implements Runnable
{
    public final int mode;
    public final PromptStateStore state;

    public StateCleanupTask(PromptStateStore state, int mode)
    {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
            {
                PromptStateStore store = this.state;
                ConcurrentHashMap incidentStateStoreImpl =
                        store.unshownStates;
                Iterator iterator = incidentStateStoreImpl.values().iterator();
                while (iterator.hasNext())
                {
                    // Each value is cast to PromptLoggingState, and a stored state with a null
                    // notice throws NullPointerException here.
                    boolean votingEnabled =
                            ((PromptLoggingState) iterator
                            .next())
                            .promptableNotice
                            .votingEnabled;
                }
                ConcurrentHashMap shownEntries =
                        store.shownStates;
                Iterator shownIterator = shownEntries.values().iterator();
                while (shownIterator.hasNext())
                {
                    PromptLoggingState shownState =
                            (PromptLoggingState) shownIterator
                            .next();
                    boolean votingEnabled = shownState.promptableNotice.votingEnabled;
                }
                return;
            }
            default:
            {
                PromptStateStore store = this.state;
                // unshownStates is cleared before shownStates; the two clears are separate calls,
                // so an entry put into unshownStates between them remains.
                store.unshownStates.clear();
                store.shownStates.clear();
                return;
            }
        }
    }
}
