package navigation.session;

/**
 * The state of the active navigation session that the prompt layouts are bound to: whether a route
 * is active (PromptConditionFunction's modes 3 to 5 show their spacers and rows in landscape by it).
 * Nothing in the tree creates one or sets the flag; the prompt layouts that bind it are not in the
 * build.
 */
public class ActiveSessionState {
    public boolean routeActive;
}
