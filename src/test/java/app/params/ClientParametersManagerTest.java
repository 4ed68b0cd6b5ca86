/*
 * Checks the started program's client-parameters manager. The first test applies a fetched NETWORK
 * group and checks the state, the level, the retries seen by the network settings and the TTL kept
 * in the "settings" preferences. It then polls the manager's cache until the saved set appears and
 * checks its token, locale and group. A second, failed response replaces the retries but keeps the
 * first TTL, and its save has an empty name. The second test checks that the readiness signal
 * completes once a set is applied and stops listening.
 */
package app.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static beyondHal2000.hanyan.TestParameters.oneGroup;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.RouteSegments;
import app.map.AdvancedSettings;
import android.os.Looper;
import app.readiness.ClientParametersReadiness;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import hp.ResponseStatus;
import java.util.Locale;
import net.eldatra.error.Descriptors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import xo.SavedParams;

/**
 * The started program's client-parameters manager: a fetched parameter set is stored in the
 * program's client parameters, read back by the settings providers, its TTL kept as a setting,
 * and the set saved to SavedClientParameters.data.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientParametersManagerTest {
    /**
     * Builds a response with one NETWORK group that carries the given retries and TTL. The id 42
     * and the version string are fixed.
     */
    private static RouteSegments response(int retries, long ttlSeconds) {
        AdvancedSettings network = new AdvancedSettings();
        network.retries = retries;
        return oneGroup(ComponentType.NETWORK, 42, network, ttlSeconds, "version-1");
    }

    @Test
    public void appliedResponseIsReadBySettingsAndSaved() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ClientParametersManager manager = app.clientParametersManager;
        // The manager works on the application's own client parameters, so what it applies shows
        // through app.clientParameters.
        assertSame(app.clientParameters, manager.session);

        manager.applyResponse(response(5, 3600L), new ResponseStatus(ResponseStatus.SUCCESS, "token-1"), Locale.US);
        assertEquals(4, manager.state);
        // Level 4 after a fetched set, against 2 for a saved set and 1 for the empty set in
        // SavedClientParametersTest.
        assertEquals(4, app.clientParameters.getLevel());
        assertEquals(5, app.networkSettings.get().retries);
        // The default of -1 tells a missing key apart from a stored TTL.
        assertEquals(3600L, app.getSharedPreferences("settings", 0).getLong(zr.GmmKeys.sessionKey.name, -1L));

        SavedParams saved = null;
        // Saving happens on the manager's executor, so the test polls up to 50 times at 100 ms,
        // about 5 s, until loadFrom returns a set.
        for (int i = 0; i < 50 && saved == null; i++) {
            saved = manager.cache.loadFrom();
            if (saved == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull("the applied set is saved on the manager's executor", saved);
        assertEquals("token-1", saved.name);
        // Locale.US is saved in its toString form.
        assertEquals("en_US", saved.locale);
        FeatureRegistry savedGroup = (FeatureRegistry) saved.info.segments.get(0);
        assertEquals(ComponentType.NETWORK.getNumber(), savedGroup.tag);

        // A later set replaces the group; the first TTL stays.
        manager.applyResponse(response(9, 60L), new ResponseStatus(ResponseStatus.FAILED, "token-2"), Locale.US);
        assertEquals(9, app.networkSettings.get().retries);
        // Stays at 3600 even though the second response carries 60.
        assertEquals(3600L, app.getSharedPreferences("settings", 0).getLong(zr.GmmKeys.sessionKey.name, -1L));
        assertTrue(manager.lastUpdateMillis > 0);
        // A failed response's token is not kept: the set is saved with an empty name.
        for (int i = 0; i < 50 && !"".equals(saved.name); i++) {
            Thread.sleep(100);
            saved = manager.cache.loadFrom();
        }
        assertEquals("", saved.name);
    }

    @Test
    public void readinessSignalCompletesOnceAFetchedSetIsPublished() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ClientParametersReadiness readiness = app.clientParametersReadiness;
        assertEquals("false", readiness.check().value);
        // Taken before the apply, so this future is still pending at that point.
        bx_2 ready = readiness.future();
        assertFalse(ready.isDone());

        app.clientParametersManager.applyResponse(response(5, 3600L), new ResponseStatus(ResponseStatus.SUCCESS, "token-1"), Locale.US);
        // Completion is checked only after the main looper has run its queued tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ready.isDone());
        assertEquals("true", ((Descriptors) ready.get()).value);
        assertEquals("true", readiness.check().value);
        assertTrue("the signal stops listening once ready", readiness.parameters.listeners.isEmpty());
    }
}
