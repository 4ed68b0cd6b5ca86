package app.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static beyondHal2000.hanyan.TestParameters.oneGroup;

import android.os.Looper;
import app.config7.ComponentType;
import app.config7.RouteSegments;
import app.map.AdvancedSettings;
import app.storage.cache.FileStore;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import xo.SavedParams;

/**
 * On a device that saved a client-parameter set last time, the started program publishes the saved
 * (cached, level 2) set before any fetch: the settings read it and the readiness signal is ready.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedClientParametersTest.SavedSetApp.class)
public class SavedClientParametersTest {
    /** The program, started where SavedClientParameters.data holds a set from an earlier run. */
    public static class SavedSetApp extends MainApplication {
        @Override
        public void onCreate() {
            AdvancedSettings network = new AdvancedSettings();
            network.retries = 4;
            RouteSegments segments = oneGroup(ComponentType.NETWORK, 42, network, 3600L, "version-saved");
            SavedParams saved = new SavedParams();
            saved.info = segments;
            saved.name = "token-saved";
            saved.locale = "en_US";
            saved.timestamp = 1000L;
            saved.bitField0 |= 8 | 1 | 2 | 4;
            try {
                new FileStore((m1_2) SavedParams.DEFAULT_INSTANCE.bo(7, null), this, "SavedClientParameters.data").write(saved, 1);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            super.onCreate();
        }
    }

    /** The program, started where SavedClientParameters.data is unreadable (not a saved set). */
    public static class CorruptSetApp extends MainApplication {
        @Override
        public void onCreate() {
            try {
                java.io.File file = new FileStore((m1_2) SavedParams.DEFAULT_INSTANCE.bo(7, null), this, "SavedClientParameters.data").file;
                file.getParentFile().mkdirs();
                java.nio.file.Files.write(file.toPath(), new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff});
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            super.onCreate();
        }
    }

    /** An unreadable saved set is not published: the start stores the empty set (level 1) and goes on to fetch. */
    @Test
    @Config(application = CorruptSetApp.class)
    public void unreadableSavedSetIsSkipped() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100 && !app.parametersRefresher.initialized.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the fetch cycle starts", app.parametersRefresher.initialized.get());
        assertEquals(1, app.clientParameters.getLevel());
        assertEquals("false", app.clientParametersReadiness.check().value);
    }

    @Test
    public void savedSetIsPublishedAtStart() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100 && !"true".equals(app.clientParametersReadiness.check().value); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("true", app.clientParametersReadiness.check().value);
        assertEquals(2, app.clientParameters.getLevel());
        assertEquals(4, app.networkSettings.get().retries);
    }
}
