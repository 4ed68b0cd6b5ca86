package callbackmodule;

/** Provides the navigation callback (nav.mode.NavCallback) that NavigationComponentProvider hands the navigator. */
public interface NavCallbackProvider extends ci.g_2 {
    @Override
    nav.mode.NavCallback a();
}
