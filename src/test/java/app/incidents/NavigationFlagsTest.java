/*
 * Checks that NavigationFlags reports the incident-report feature as enabled when the display
 * settings' highValue is ENABLED.
 */
package app.incidents;

import static org.junit.Assert.assertTrue;

import app.proto3.DisplaySettings;
import app.proto3.EnabledState;
import config.suppliers.LazyHandleProvider;

import org.junit.Test;

/** The incident-report feature follows the settings' high mode. */
public class NavigationFlagsTest {
    @Test
    public void theFeatureIsOnWhenTheHighModeIsEnabled() {
        DisplaySettings settings = new DisplaySettings();
        settings.highValue = EnabledState.ENABLED.number;
        LazyHandleProvider params = new LazyHandleProvider(null, null, null);
        // One provider with a preset cachedHandle is passed for all three provider arguments.
        params.cachedHandle = settings;
        assertTrue(new NavigationFlags(params, params, params, null).isFeatureEnabled());
    }
}
