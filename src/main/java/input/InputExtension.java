package input;

/**
 * What the event dispatcher's provider (app.camera3.ServiceProvider's default kind) gets from its
 * engine supplier. Type only: its one user casts the supplied value and reads nothing of it.
 */
public interface InputExtension {
}
