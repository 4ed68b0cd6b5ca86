package alertqueue;

/**
 * The alert queue that the guidance alert dispatcher (app.guidance2.EventDispatcher) is built with:
 * ModuleProvider kind 0 hands it in beside the alert source. The dispatcher takes it but does not
 * keep it, and no file calls a member on it.
 */
public interface AlertQueue {
}
