package parameters;

import app.messages5.Itinerary;

/**
 * Hands out the current paint parameters (the client parameters' Itinerary payload). Its summary
 * is the style group whose rules give the per-tile-type zoom tables that ZoomTableManager builds.
 */
public interface ParametersProvider {
    /** The paint parameters now in force; never null (the default instance when none loaded). */
    Itinerary getParameters();
}
