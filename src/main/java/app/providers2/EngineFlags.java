package app.providers2;

/**
 * The navigation engine's flags of this module, handed out (created once) by {@link EngineProvider}.
 * No file of the tree reads a member of it.
 */
public final class EngineFlags {}
