package app.shared;

/**
 * The navigation session's trip-scope holder, as the session wiring hands it on
 * (SessionComponentProvider's tripScopesProvider, NavSessionManager's constructor). The tree reads no
 * member of it: a type only.
 */
public interface SharedHolder {
}
