/*
 * Waits for the refresher to start, then applies a hand-made RouteSegments set as a successful
 * response for the current default locale. It then sends locale-change broadcasts and watches what
 * the manager's cache loads. awaitSaved polls the cache for a set to appear or vanish, since the
 * save and the drop are checked after the broadcast has returned.
 */
package app.fenvorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.config7.RouteSegments;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import hp.ResponseStatus;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import xo.SavedParams;

/**
 * A saved client-parameter set is made for one locale: a locale broadcast that keeps the language and
 * country keeps it, one that changes them drops it (the started program's server is unreachable here,
 * so nothing saves a new set).
 */
@RunWith(RobolectricTestRunner.class)
public class LocaleDropsSavedParametersTest {
    /**
     * Up to 100 checks, 50 ms apart (about five seconds), until whether a set loads matches
     * present. It returns the last load, so null with present true means no set ever appeared.
     */
    private static SavedParams awaitSaved(MainApplication app, boolean present) throws Exception {
        SavedParams saved = app.clientParametersManager.cache.loadFrom();
        for (int i = 0; i < 100 && (saved != null) != present; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            saved = app.clientParametersManager.cache.loadFrom();
        }
        return saved;
    }

    @Test
    public void aChangedLocaleDropsTheSavedSet() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Up to about five seconds for the refresher's initialized flag to turn true.
        for (int i = 0; i < 100 && !app.parametersRefresher.initialized.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the refresher is started", app.parametersRefresher.initialized.get());
        // A set with an empty segment list and durationSeconds of 3600 is enough to be saved.
        RouteSegments segments = new RouteSegments();
        segments.segments = new p1_2(new Object[0], 0, false);
        segments.durationSeconds = 3600L;
        segments.payload = v2_2.U0("version-1");
        Locale previous = Locale.getDefault();
        // Applied with SUCCESS status for the current default locale, which makes the cache hold a
        // set.
        app.clientParametersManager.applyResponse(segments, new ResponseStatus(ResponseStatus.SUCCESS, "t"), previous);
        assertNotNull(awaitSaved(app, true));
        try {
            // This first broadcast leaves the default locale unchanged, so the saved set must
            // stay.
            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("the same locale keeps the set", awaitSaved(app, true));

            // Germany if the default language is already French, otherwise France, so the language
            // always changes.
            Locale changed = "fr".equals(previous.getLanguage()) ? Locale.GERMANY : Locale.FRANCE;
            Locale.setDefault(changed);
            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
            // Passing false waits for the cache to come back empty, and the refresher must also
            // have taken the new locale.
            assertNull("a new locale drops the set", awaitSaved(app, false));
            assertEquals(changed, app.parametersRefresher.locale);
        } finally {
            // Restores the process-wide default locale even if an assert fails.
            Locale.setDefault(previous);
        }
    }
}
