package tasks;

import app.incident.Incident;
import app.navigation.events.PromptLoggingState;
import app.navigation.events.PromptStateStore;
import app.navigation.events.PromptableNotice;

import java.util.List;

/**
 * An update of the incident prompts' state store, run on its executor (NavigationEventHandler kind 0): kind 4 keeps
 * the state of each prompt of a new incident set not kept yet (not shown yet), kind 5 drops a passed prompt's
 * unshown state; kind 1 moves an incident's state to the shown ones once its vote prompt shows (IncidentVotePresenter).
 */
public final class StoreUpdateTask implements Runnable {
    public final int kind;
    public final Object value;
    public final PromptStateStore store;

    public StoreUpdateTask(int kind, Object value, PromptStateStore store) {
        this.kind = kind;
        this.value = value;
        this.store = store;
    }

    @Override
    public void run() {
        if (kind == 1) {
            PromptLoggingState state = (PromptLoggingState) store.unshownStates.remove(value);
            if (state != null) {
                store.shownStates.put(value, PromptLoggingState.copyWith(state, null, 8));
            }
        } else if (kind == 4) {
            for (PromptableNotice prompt : (List<PromptableNotice>) value) {
                store.unshownStates.putIfAbsent(Incident.parseId(prompt.incident), new PromptLoggingState(prompt));
            }
        } else {
            store.unshownStates.remove(Incident.parseId(((PromptableNotice) value).incident));
        }
    }
}
