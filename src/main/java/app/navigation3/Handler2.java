package app.navigation3;

/**
 * What a ServiceRegistry's createHandler() hands out. Type only: no file in the tree calls a member
 * of it, and its implementers are merged helper roles still out of the build (NavigationHelpersKinds,
 * SharedHelpersKinds; LocationProviderFactory.DEFAULT_HANDLER is one).
 */
public interface Handler2 {
}
