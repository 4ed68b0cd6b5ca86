package app.guidance;

/**
 * Base type of the listeners registered for guidance state; the dispatcher checks for each
 * sub-interface (state, step) before calling it.
 */
public interface GuidanceListener {}
