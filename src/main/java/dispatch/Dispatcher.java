package dispatch;

/** The event dispatcher under this package's name (the same type as {@link app.dispatch.Dispatcher}). */
public interface Dispatcher extends app.dispatch.Dispatcher {
}
