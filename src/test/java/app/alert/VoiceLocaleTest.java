package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import app.tts.TtsEngine;

import beyondHal2000.hanyan.MainApplication;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** The started program's on-device voice follows the device locale: each locale change loads the voice again. */
@RunWith(RobolectricTestRunner.class)
public class VoiceLocaleTest {

    private static boolean ready(TtsEngine engine) {
        synchronized (engine) {
            return engine.ready;
        }
    }

    private static void changeLocale(MainApplication app, String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLocaleChangeLoadsTheVoiceForTheNewLocale() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        TtsEngine engine = (TtsEngine) app.voiceEngine.get();
        ShadowTextToSpeech tts = Shadows.shadowOf(engine.textToSpeech);
        // The device runs Google's engine, which reports a successful init: the voice is ready and due to be loaded.
        ReflectionHelpers.setField(engine.textToSpeech, "mCurrentEngine", TtsEngine.ENGINE_PACKAGE);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The init result is handled on the engine's executor: wait until it has run.
        engine.cacheExecutor.submit((Runnable) () -> { }).get(10, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(ready(engine));

        // The engine has German voice data: switching the device to German loads the German voice.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMANY);
        changeLocale(app, "de-rDE");
        assertEquals(Locale.GERMANY, tts.getCurrentLanguage());
        assertTrue(ready(engine));

        // French has no voice data: the load fails and the voice is unready.
        changeLocale(app, "fr-rFR");
        assertEquals(Locale.FRANCE, tts.getCurrentLanguage());
        assertFalse(ready(engine));

        // Back to German: loaded again.
        changeLocale(app, "de-rDE");
        assertTrue(ready(engine));
    }
}
