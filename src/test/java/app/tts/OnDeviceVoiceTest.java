package app.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.speech.tts.TextToSpeech;

import beyondHal2000.hanyan.MainApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** The started program's on-device voice: the platform engine synthesizes a prompt once, then it is served from disk. */
@RunWith(RobolectricTestRunner.class)
public class OnDeviceVoiceTest {

    /** Waits until the engine's executor has run everything queued so far (the init result is handled there). */
    private static void drain(TtsEngine engine) throws Exception {
        engine.cacheExecutor.submit((Runnable) () -> { }).get(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static boolean ready(TtsEngine engine) {
        synchronized (engine) {
            return engine.ready;
        }
    }

    @Test
    public void promptsAreSynthesizedOnceAndNoneAfterAFailedVoiceLoad() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        TtsEngine engine = (TtsEngine) app.voiceEngine.get();
        assertSame(engine, app.voiceEngine.get());
        // The device has room for the audio (4 MB free in the files directory).
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 1000, 1000);
        Mode prompt = new Mode("Turn left onto Main Street", null);

        // No audio until the platform engine reports its initialisation.
        assertNull(engine.getFile(prompt));
        ShadowTextToSpeech tts = Shadows.shadowOf(engine.textToSpeech);
        // The device's current engine is Google's text-to-speech, which then reports a successful init.
        ReflectionHelpers.setField(engine.textToSpeech, "mCurrentEngine", TtsEngine.ENGINE_PACKAGE);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        drain(engine);
        assertTrue(ready(engine));
        assertEquals(TtsEngine.ENGINE_PACKAGE, engine.engineInfo.engineName);

        // The platform engine completes each synthesis: the prompt's text is synthesized into the engine's own directory.
        tts.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        File audio = engine.getFile(prompt);
        assertNotNull(audio);
        assertEquals("Turn left onto Main Street", tts.getLastSynthesizeToFileText());
        assertEquals(app.getDir("tts-local", 0), audio.getParentFile());
        assertTrue(new String(Files.readAllBytes(audio.toPath()), StandardCharsets.UTF_8).startsWith("Turn left onto Main Street"));

        // From now on the engine fails every synthesis: the same prompt still comes from disk, a new one has no audio.
        tts.simulateSynthesizeToFileResult(TextToSpeech.ERROR_SYNTHESIS);
        assertEquals(audio, engine.getFile(prompt));
        assertNull(engine.getFile(new Mode("Turn right", null)));

        // A failed voice load makes the engine unready: no audio at all until it is loaded again.
        new ErrorDispatcher(engine, 0).forward(TextToSpeech.LANG_MISSING_DATA);
        assertFalse(ready(engine));
        assertNull(engine.getFile(prompt));

        // Clearing drops the engine's files.
        engine.clear();
        assertFalse(audio.exists());
    }

    @Test
    public void nothingIsSynthesizedWhenTheDeviceIsShortOfSpace() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        TtsEngine engine = (TtsEngine) app.voiceEngine.get();
        ShadowTextToSpeech tts = Shadows.shadowOf(engine.textToSpeech);
        // The device's current engine is Google's text-to-speech, which then reports a successful init.
        ReflectionHelpers.setField(engine.textToSpeech, "mCurrentEngine", TtsEngine.ENGINE_PACKAGE);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        drain(engine);
        assertTrue(ready(engine));
        tts.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        // 128 blocks of 4 KB: 512 KB free is not more than the 512 KB the engine keeps free.
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 128, 128);
        assertNull(engine.getFile(new Mode("Continue straight", null)));
        assertNull(tts.getLastSynthesizeToFileText());
        // One block more and the prompt is synthesized.
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 129, 129);
        assertNotNull(engine.getFile(new Mode("Continue straight", null)));
        assertEquals("Continue straight", tts.getLastSynthesizeToFileText());
    }

    @Test
    public void anotherEnginesSuccessLeavesTheVoiceUnready() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        TtsEngine engine = (TtsEngine) app.voiceEngine.get();
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 1000, 1000);
        ReflectionHelpers.setField(engine.textToSpeech, "mCurrentEngine", "com.example.tts");
        Shadows.shadowOf(engine.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        drain(engine);
        synchronized (engine.engineInfo) {
            assertEquals("com.example.tts", engine.engineInfo.engineName);
        }
        assertFalse(ready(engine));
        assertNull(engine.getFile(new Mode("Turn left", null)));
    }
}
