package app.guidance;

/**
 * Base type of the guidance callbacks (mode, route, readiness and status listeners) that the
 * guidance dispatcher hands events to.
 */
public interface Callback {}
