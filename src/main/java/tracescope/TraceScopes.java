package tracescope;

import app.trace.TraceScope;
import app.trace.TraceSection;

/** Opens named trace scopes: each is a platform trace section that closing the scope ends. */
public final class TraceScopes {
    private TraceScopes() {}

    public static TraceScope begin(String name) {
        TraceSection section = TraceSection.begin(name);
        return () -> {
            // No section was opened while the platform trace was off.
            if (section != null) {
                section.close();
            }
        };
    }
}
