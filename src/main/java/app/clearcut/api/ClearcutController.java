package app.clearcut.api;

/**
 * The event logger app.clearcut.ClearcutControllerImpl implements, by which the session
 * (app.runtime2.SessionComponent) holds it. No caller in the build calls a member through it yet:
 * the members the impl overrides (sendEvent, onStart/onStop, getValue, updateDimensions, newTimer)
 * are added here when the impl and their callers land.
 */
public interface ClearcutController {
}
