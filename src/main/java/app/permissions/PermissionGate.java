package app.permissions;

/**
 * The navigation environment's handle as the app's components take it for a context
 * (app.environment.EnvironmentHolder.forContext, app.nav.services.NavServices.getPermissionGate()):
 * the route prompts hand it on to their text formatter's options. No member of it is called in the tree.
 */
public interface PermissionGate {
}
