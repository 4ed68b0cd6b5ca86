package modules;

/**
 * Provides the navigator's options (app.proto3.NavigationOptions: traffic on the guided route, the
 * route guider's options): NavigationComponentProvider's input for them.
 */
public interface NavConfigProvider extends ci.g_2 {
    @Override
    app.proto3.NavigationOptions a();
}
