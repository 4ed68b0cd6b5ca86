package modules;

/**
 * Provides the navigation state the navigator publishes each tick's state to (the start's
 * app.navigation.state.StateHolder): NavigationComponentProvider's input for it.
 */
public interface NavStateProvider extends ci.g_2 {
    @Override
    app.navigation.state.StateHolder a();
}
