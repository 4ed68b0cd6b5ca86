package settings;

import app.messages5.Itinerary;

/**
 * Where the tile request manager reads the current map settings (the style groups whose versions
 * give the paint parameters version) when they are not taken from the app component.
 */
public interface SettingsSource {
    Itinerary current();
}
