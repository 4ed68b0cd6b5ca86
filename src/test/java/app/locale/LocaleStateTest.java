package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.async.DetailsMessage;
import app.async.ListenerFuture;
import app.identity.scope.ObjectHolder;
import app.navigation.bridge.MultiActionReceiver;
import beyondHal2000.hanyan.MainApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The app's locale state, as the start builds it (MainApplication.localeState): the locale
 * receiver is registered while the state has listeners and only then, each LOCALE_CHANGED
 * broadcast tells every listener, and the value is the locale the app's resources use now.
 */
@RunWith(RobolectricTestRunner.class)
public class LocaleStateTest {

    /** The LOCALE_CHANGED receivers registered for this holder's state. */
    private static int localeReceivers(MainApplication app, LocaleStateHolder holder) {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof MultiActionReceiver
                    && wrapper.getIntentFilter().hasAction(Intent.ACTION_LOCALE_CHANGED)
                    && ((ObjectHolder) ((MultiActionReceiver) wrapper.getBroadcastReceiver()).target).delegate
                            == holder.observableState) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void listenersAreToldTheNewLocaleWhileTheReceiverIsRegistered() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        LocaleStateHolder holder = app.localeState;
        assertNotNull("the start builds the locale state", holder);
        // The start's client-parameters refresher adds its locale listener on its own thread once it
        // starts: wait for that, so that no listener is added concurrently with this test's.
        for (int i = 0; i < 300 && !app.parametersRefresher.initialized.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        synchronized (app.parametersRefresher.lock) {
            assertTrue(app.parametersRefresher.initialized.get());
        }
        shadowOf(Looper.getMainLooper()).idle();

        List<Object> seen = new ArrayList<>();
        DetailsMessage listener = (ListenerFuture source) -> seen.add(source.getValue());
        holder.observableState.addListener(listener, Runnable::run);
        DetailsMessage second = (ListenerFuture source) -> seen.add("second");
        holder.observableState.addListener(second, Runnable::run);
        // One receiver however many listeners; a listener added is told the current value at once.
        assertEquals(1, localeReceivers(app, holder));
        assertEquals(2, seen.size());
        seen.clear();

        RuntimeEnvironment.setQualifiers("fr-rFR");
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Locale.FRANCE, holder.observableState.getValue());
        assertEquals(2, seen.size());
        assertEquals(Locale.FRANCE, seen.get(seen.indexOf("second") == 0 ? 1 : 0));

        holder.observableState.removeListener(listener);
        holder.observableState.removeListener(second);
        // The last listener gone, the receiver is gone too (unless the start's own listeners remain; those
        // of the start's background parts may have registered meanwhile).
        assertEquals(holder.observableState.listenerCount() > 0 ? 1 : 0, localeReceivers(app, holder));

        seen.clear();
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, seen.size());
    }

    @Test
    public void theReceiverIsRegisteredOnTheFirstListenerAndUnregisteredAfterTheLast() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        LocaleStateHolder holder = new LocaleStateHolder(app);
        int before = 0;
        // Nothing is registered until someone listens.
        assertEquals(before, localeReceivers(app, holder));

        DetailsMessage first = (ListenerFuture source) -> { };
        DetailsMessage second = (ListenerFuture source) -> { };
        holder.observableState.addListener(first, Runnable::run);
        assertEquals(before + 1, localeReceivers(app, holder));
        holder.observableState.addListener(second, Runnable::run);
        assertEquals(before + 1, localeReceivers(app, holder));

        holder.observableState.removeListener(first);
        assertEquals("still one listener", before + 1, localeReceivers(app, holder));
        holder.observableState.removeListener(second);
        assertEquals(before, localeReceivers(app, holder));
    }
}
