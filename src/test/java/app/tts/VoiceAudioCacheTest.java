/*
 * Seeds the private tts-cache directory with three files of staggered ages, then stores
 * TEXT_TO_SPEECH parameters that limit the cache to two entries kept one day. Through the started
 * program's cache it checks that the oldest file was trimmed, that the newest is served, that an
 * entry stamped past the expiry is not, and that keys depend on the locale.
 */
package app.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;

import android.content.Context;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;

import beyondHal2000.hanyan.MainApplication;

import clientparams.TextToSpeechParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program's voice-audio cache: files within the parameters' limits are served, the rest trimmed or expired. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAudioCacheTest {
    /**
     * Names the file by the request's cache key so the cache can find it, and backdates its
     * modification time by ageMillis; the ages given below order the three files oldest to newest.
     */
    private static File put(File dir, Request request, long ageMillis) throws Exception {
        File file = new File(dir, TtsFileCache.buildCacheKey(request));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        assertTrue(file.setLastModified(System.currentTimeMillis() - ageMillis));
        return file;
    }

    @Test
    public void servesFilesWithinTheLimitsAndDropsTheRest() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        File dir = app.getDir("tts-cache", Context.MODE_PRIVATE);
        Mode network = new Mode("network", null);
        Request oldest = new Request(network, Locale.US, 1, "");
        Request older = new Request(network, Locale.US, 2, "");
        Request fresh = new Request(network, Locale.US, 3, "calm");
        File oldestFile = put(dir, oldest, TimeUnit.HOURS.toMillis(3));
        put(dir, older, TimeUnit.HOURS.toMillis(2));
        File freshFile = put(dir, fresh, 0);

        // Two files at most, kept one day.
        TextToSpeechParameters limits = new TextToSpeechParameters();
        limits.cacheMaxEntries = 2;
        limits.cacheExpiryDays = 1;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.TEXT_TO_SPEECH.getNumber();
        group.mode = 40;
        group.payload = limits;
        awaitStartParameters(app);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.singletonList(group)));

        TtsFileCache cache = (TtsFileCache) app.ttsCache.get();
        CacheStore store = (CacheStore) cache.delegate;
        // Submits an empty task to the store's executor and waits up to five seconds for it, so
        // that work queued there earlier has its turn before the file checks below.
        store.executor.submit(() -> null).get(5, TimeUnit.SECONDS);

        // The oldest file went over the two-file limit when the cache started.
        assertFalse(oldestFile.exists());
        assertNull(cache.getCachedFile(oldest));
        assertEquals(freshFile.getAbsolutePath(), cache.getCachedFile(fresh).getAbsolutePath());
        // A file stored longer ago than the expiry is not served.
        store.timestamps.put(TtsFileCache.buildCacheKey(older), System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        assertNull(cache.getCachedFile(older));
        // Keys differ by mode, locale, format and voice.
        assertFalse(TtsFileCache.buildCacheKey(older).equals(TtsFileCache.buildCacheKey(new Request(network, Locale.UK, 2, ""))));
    }
}
