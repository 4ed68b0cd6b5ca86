/*
 * Shows the navigation terms dialog in a Robolectric MainActivity and checks each outcome against
 * the application's termsState and the "settings" preferences. A helper wires a TermsController to
 * the shared terms state and to a consent callback that stores each TermsResult into an
 * AtomicReference. It then shows the fragment and idles the main looper. One test presses the
 * positive button and the other cancels the dialog.
 */
package app.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.camera4.ListenerRegistry;
import app.camera4.TermsDialogFragment;
import app.events.TermsResult;
import app.maps2.ConsentCallback;
import app.navigation.bridge.CallbackHolder;
import app.navui.TermsStatus;
import app.reporting.TermsController;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;
import navigation.api.NavEventDispatcher;
import navigation.api.NavigationApi;

/**
 * The navigation terms dialog over the terms state the application keeps: "Got it" stores the
 * acceptance and reports it; a cancelled dialog reports a refusal and stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsDialogTest {
    /**
     * The dispatcher gets an event bus that posts to the activity's main executor, plus a clock
     * wrapping its own single-thread scheduled executor.
     */
    private static TermsDialogFragment show(MainActivity activity, AtomicReference<TermsResult> answer) {
        MainApplication app = (MainApplication) activity.getApplication();
        TermsController request = new TermsController(app.termsState, new CallbackHolder((ConsentCallback) answer::set), new ListenerRegistry());
        NavEventDispatcher api = new NavEventDispatcher(new bus.EventBus(app.bus, activity.getMainExecutor()), new NavigationApi(),
                new app.future.ScheduledExecutorClock(Executors.newSingleThreadScheduledExecutor()));
        TermsDialogFragment dialog = new TermsDialogFragment(api, request, TermsStatus.ENABLED);
        dialog.show(activity.getFragmentManager(), "terms");
        // Idling lets the fragment transaction commit, so dialog and dialogView exist by the time
        // the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void gotItStoresTheAcceptanceAndReportsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainApplication app = (MainApplication) activity.getApplication();
        // Each test gets a fresh application whose terms start unaccepted, so the later true can
        // only come from the click.
        assertFalse(app.termsState.accepted.get());
        AtomicReference<TermsResult> answer = new AtomicReference<>();

        TermsDialogFragment dialog = show(activity, answer);
        assertTrue(dialog.dialog.isShowing());
        assertEquals(activity.getString(R.string.NAV_SDK_WELCOME_TO_GOOGLE_MAPS_NAVIGATION),
                ((TextView) dialog.dialogView.findViewById(R.id.disclaimer_title_text)).getText().toString());
        // performClick runs the positive handler, and the idle after it lets work posted to the
        // main looper finish before the checks.
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, answer.get().accepted);
        assertTrue(app.termsState.accepted.get());
        assertTrue(app.termsState.acceptanceResult.isDone());
        // Acceptance is stored as the integer 2, read here with a default of 0 so an absent key
        // counts as not accepted.
        assertEquals(2, app.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("terms_accepted", 0));
    }

    @Test
    public void cancellingTheFullTermsIsARefusal() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainApplication app = (MainApplication) activity.getApplication();
        AtomicReference<TermsResult> answer = new AtomicReference<>();

        TermsDialogFragment dialog = show(activity, answer);
        // cancel() takes the dialog's cancel path rather than a button, and that path reports a
        // refusal.
        dialog.dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, answer.get().accepted);
        assertFalse(app.termsState.accepted.get());
        // The acceptance future stays incomplete and the preference stays at its default 0, so a
        // refusal leaves the stored terms state untouched.
        assertFalse(app.termsState.acceptanceResult.isDone());
        assertEquals(0, app.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("terms_accepted", 0));
    }
}
