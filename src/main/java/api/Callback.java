package api;

/**
 * The client callback slot of a map session (MapSession.callback): the session only holds it (null
 * until set); the tree calls no member on it through this type.
 */
public interface Callback {
}
