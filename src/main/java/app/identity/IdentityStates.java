package app.identity;

/** The identity states that carry no id. */
public final class IdentityStates {
    public static final IdentityState UNSET = new IdentityState(IdentityState.UNSET, "");
    public static final IdentityState RESOLVED = new IdentityState(IdentityState.RESOLVED, "");

    private IdentityStates() {
    }
}
