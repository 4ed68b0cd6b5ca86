/*
 * On each report, takes a snapshot from the PlaybackHelper and, only if it is active, stores its
 * timestamp under SettingsKeys.TIMESTAMP in the helper's settings store.
 */
package app.maps3;

import app.route.RouteListener;
import app.settings.GmmSettings;
import app.settings.SettingKey;
import app.settings.SettingsKeys;
import app.settings.SettingsStore;

import media.PlaybackHelper;

public final class ReportingListener implements RouteListener {
    public final PlaybackHelper source;

    public ReportingListener(PlaybackHelper ephemeralPreferences) {
        this.source = ephemeralPreferences;
    }

    @Override
    public final void report() {
        PlaybackHelper playback = this.source;
        PlaybackSnapshot snapshot = playback.computeDayBoundary();
        // An inactive snapshot writes nothing, so any timestamp stored earlier stays in place.
        if (snapshot.active) {
            SettingKey key = SettingsKeys.TIMESTAMP;
            long timestamp = snapshot.timestamp;
            ((SettingsStore) (GmmSettings) playback.first).putLong(key, timestamp);
        }
    }
}
