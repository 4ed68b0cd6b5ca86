package app.tasks;

import app.core3.TraceFunction;
import app.runtime2.NavSessionManager;

/**
 * The navigation session's follow-up once guidance's on/off state is known (kind 5:
 * CompositeNavListener applies it to the voice-guidance enabled stream's value after starting the
 * session): with guidance on, the session just started runs (its enabled flag); with guidance off it
 * stays as it is (as app.callbacks.SwitchCallback kind 5, the same follow-up after a restart).
 * Answers the state.
 */
public final class TaskJob implements TraceFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskJob(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 5: {
                NavSessionManager sessionManager = (NavSessionManager) this.first;
                if (Boolean.TRUE.equals(input) && sessionManager.session != null) {
                    sessionManager.session.run();
                }
                return input;
            }
            default:
                throw new AssertionError("TaskJob kind " + this.kind + " is not given by the tree");
        }
    }
}
