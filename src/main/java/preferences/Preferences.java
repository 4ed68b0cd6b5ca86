package preferences;

/** The preferences service of a map component (see app.map3.ServiceProvider). */
public interface Preferences {
}
