package enablement;

import java.util.Collections;
import java.util.Set;

/** The set of request kinds that are enabled. */
public final class ModeState {
    public final Set<?> enabled;

    public ModeState(Set<?> enabled) {
        this.enabled = Collections.unmodifiableSet(enabled);
    }

    public boolean isEnabled(Object requestKind) {
        return enabled.contains(requestKind);
    }
}
