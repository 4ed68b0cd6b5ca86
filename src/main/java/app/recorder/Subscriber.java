package app.recorder;

/**
 * The push-message auto-init setting's subscriber on the event bus (app.di.EventBus registers and
 * unregisters it by identity). The controller it is made for (maps.render.MapViewController, out
 * of the build: its constructor argument and the controller field that TaskRunnable2Kinds' type 2
 * reads) comes back with that class.
 */
public final class Subscriber {
}
