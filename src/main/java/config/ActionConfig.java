package config;

/**
 * The configuration of logged click actions that the app hands to ui.actions.ActionContext; each
 * logging.InteractionLog records the one it was begun under. The tree reads no member of it: it
 * is kept and passed on as a whole.
 */
public interface ActionConfig {
}
