/*
 * Checks how the request authentication helper builds its ordered map of tokens per mode. Setup
 * waits for the application's first client parameter set, applies NETWORK parameters whose only
 * allowed request id is UNKNOWN_REQUEST_ID's, and commits a phenotype server token, which teardown
 * clears again. The tests build helpers with their own token providers to check order and blank
 * filtering, check that an incognito account gets an empty map, and check that a blank token
 * stored for one account empties that account's map while another account still gets the server
 * token.
 */
package mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static beyondHal2000.hanyan.TestParameters.oneGroup;

import android.accounts.Account;
import app.config7.ComponentType;
import app.config7.RouteSegments;
import app.map.AdvancedSettings;
import app.phenotype2.PhenotypeFlag;
import app.proto.DataMessage;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import hp.ResponseStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the request authentication picks each package's token by. */
@RunWith(RobolectricTestRunner.class)
public class RequestAuthRulesTest {
    private MainApplication app;

    /**
     * The wait comes before the parameters are applied, so the test fails early if the start's own
     * parameter load never finishes.
     */
    @Before
    public void allowUnknownRequestIds() throws Exception {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        app.params.ClientParametersManager manager = app.clientParametersManager;
        // The deadline uses nanoTime, which is monotonic, so clock changes can't stretch or cut
        // the ten-second wait.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        synchronized (manager) {
            while (!manager.initialLoaded && System.nanoTime() < end) {
                // timedWait releases the manager's monitor while waiting, then checks
                // initialLoaded again every 100 ms or sooner if woken.
                TimeUnit.MILLISECONDS.timedWait(manager, 100);
            }
            // After ten seconds with nothing loaded, the test fails here instead of running
            // against unloaded parameters.
            if (!manager.initialLoaded) {
                throw new AssertionError("the start's first parameter set never came in");
            }
        }
        AdvancedSettings network = new AdvancedSettings();
        // With UNKNOWN_REQUEST_ID's id allowed, the lookups below can get the GMM server token.
        // RequestAuthTest shows that with no allowed id, no token is given.
        network.extra = new c0_2(new int[] {gmm.CurveSegment.UNKNOWN_REQUEST_ID.requestId}, 1, false);
        RouteSegments segments = oneGroup(ComponentType.NETWORK, 42, network, 3600L, "rules");
        manager.applyResponse(segments, new ResponseStatus(ResponseStatus.SUCCESS, null), Locale.US);
        // dropToken commits null for the same flag after each test, so no later test inherits this
        // token.
        PhenotypeFlag.commit("nav_android_sdk", "__phenotype_server_token", "server-token");
    }

    @After
    public void dropToken() {
        PhenotypeFlag.commit("nav_android_sdk", "__phenotype_server_token", null);
    }

    /** A helper like the start's, with token providers for two other config packages. */
    private RequestAuthHelper helperWith(Map providers) {
        // Builds the helper the same way as the application, from the application's own settings,
        // parameters manager, preferences and clearcut. Only the given provider map and an empty
        // second map differ, and get() returns the built helper.
        return new ModeComponentProvider(app.networkSettings,
                new app.settings.providers.RoutingSettingsProvider(new app.params.SessionProvider(() -> app.clientParametersManager)),
                () -> new settings.SettingsStore(app.getSharedPreferences("settings", 0)), () -> app.clearcut,
                () -> new enablement.ModeState(Collections.emptySet()),
                new app.inject.MapHolder(providers), new app.inject.MapSource(Collections.emptyMap())).get();
    }

    @Test
    public void gmmComesFirstAndBlankOrMissingTokensAreLeftOut() {
        // A LinkedHashMap keeps insertion order, so the expected key order GMM, PAINT tests the
        // helper's ordering, not the map's. RECOVERY's whitespace-only token must be missing from
        // the result.
        Map providers = new LinkedHashMap();
        providers.put(Mode.PAINT, (config.ConfigProvider) () -> Optional.of("paint-token"));
        providers.put(Mode.RECOVERY, (config.ConfigProvider) () -> Optional.of("   "));
        Map tokens = helperWith(providers).getTokensForAccount(DataMessage.class, null, null);
        assertEquals(java.util.Arrays.asList(Mode.GMM, Mode.PAINT), new ArrayList(tokens.keySet()));
        assertEquals("server-token", tokens.get(Mode.GMM));
        assertEquals("paint-token", tokens.get(Mode.PAINT));
    }

    @Test
    public void anIncognitoAccountGetsNoToken() {
        // Even with a PAINT provider that has a token, this incognito account gets an empty map.
        Map providers = Collections.singletonMap(Mode.PAINT, (config.ConfigProvider) () -> Optional.of("paint-token"));
        Account incognito = new Account("incognito@example", "com.google.android.apps.maps");
        assertTrue(helperWith(providers).getTokensForAccount(DataMessage.class, null, incognito).isEmpty());
    }

    @Test
    public void aBlankStoredTokenStillDisplacesTheServerToken() {
        // The stored key is type, name and suffix joined by slashes, here
        // "beyondHal2000.hanyan/driver/gmm_ph_server_token". commit() writes it synchronously,
        // before the lookup runs.
        Account account = new Account("driver", "beyondHal2000.hanyan");
        app.getSharedPreferences("settings", 0).edit()
                .putString(account.type + "/" + account.name + "/gmm_ph_server_token", " ").commit();
        // The single-space token leaves this account's map empty: it hides the server token
        // without taking its place.
        assertTrue(app.requestAuth.getTokensForAccount(DataMessage.class, null, account).isEmpty());
        // Another account keeps the server token.
        assertEquals("server-token", app.requestAuth.getTokensForAccount(DataMessage.class, null,
                new Account("other", "beyondHal2000.hanyan")).get(Mode.GMM));
    }
}
