package app.async;

/**
 * A key of pending asynchronous work (app.runtime2.PendingKey: the owning session manager and a
 * tag). No file in the tree calls a member through this type, so it declares none.
 */
public interface AsyncKey {
}
