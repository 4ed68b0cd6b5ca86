package config.suppliers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import beyondHal2000.hanyan.MainApplication;
import clientparams.TextToSpeechParameters;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Client parameters as the started program makes them (its application, client and clock): readers
 * off the main thread wait until the first set is stored, then read each group's payload (or the
 * group's default when the set lacks it). The program's own reference gets its first set at start
 * (ClientParametersManager.loadInitial), so the rule is checked on a fresh one.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientParametersTest {
    private static FeatureRegistry ttsGroup(long cacheMaxBytes) {
        TextToSpeechParameters tts = new TextToSpeechParameters();
        tts.cacheMaxBytes = cacheMaxBytes;
        tts.cacheMaxEntries = 7;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.TEXT_TO_SPEECH.getNumber();
        group.mode = 40;
        group.payload = tts;
        return group;
    }

    @Test
    public void readersWaitForTheFirstSetThenReadItsGroups() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ClientParametersBlockingReference parameters = new ClientParametersBlockingReference(app,
                app.clientParameters.config, app.clientParameters.timeSpan, false, Collections.emptySet());
        assertEquals(1, parameters.getLevel());

        CompletableFuture<TextToSpeechParameters> reader = CompletableFuture.supplyAsync(parameters::getTextToSpeech);
        Thread.sleep(200);
        assertFalse("a reader waits until parameters are stored", reader.isDone());

        assertTrue(parameters.storeParameters("params-1", null, 1000L, 3, Collections.singletonList(ttsGroup(4096L))));
        TextToSpeechParameters tts = reader.get(5, TimeUnit.SECONDS);
        assertEquals(4096L, tts.cacheMaxBytes);
        assertEquals(7, tts.cacheMaxEntries);
        assertEquals(3, parameters.getLevel());
        assertEquals(1000L, parameters.getTimestamp());
        // A group the set does not hold reads as its default.
        assertSame(clientparams.VectorMapsParameters.DEFAULT_INSTANCE, CompletableFuture.supplyAsync(parameters::getVectorMaps).get(5, TimeUnit.SECONDS));

        // A later set updates the stored one in place.
        assertTrue(parameters.storeParameters("params-2", null, 2000L, 3, Collections.singletonList(ttsGroup(8192L))));
        assertEquals(8192L, CompletableFuture.supplyAsync(parameters::getTextToSpeech).get(5, TimeUnit.SECONDS).cacheMaxBytes);
        assertFalse(parameters.storeParameters("params-2", null, 2000L, 3, Collections.singletonList(ttsGroup(8192L))));
    }

    @Test
    public void aSnapshotReaderWaitingForTheFirstSetLetsItBeStored() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ClientParametersBlockingReference parameters = new ClientParametersBlockingReference(app,
                app.clientParameters.config, app.clientParameters.timeSpan, false, Collections.emptySet());
        CompletableFuture<LocationPipeline> reader = CompletableFuture.supplyAsync(parameters::getOrBuildSnapshot);
        Thread.sleep(200);

        CompletableFuture<Boolean> store = CompletableFuture.supplyAsync(
                () -> parameters.storeParameters("params-1", null, 1000L, 3, Collections.singletonList(ttsGroup(4096L))));
        assertTrue(store.get(5, TimeUnit.SECONDS));
        assertEquals("params-1", reader.get(5, TimeUnit.SECONDS).getIdentifier());
    }
}
