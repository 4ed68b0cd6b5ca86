/*
 * Checks how the application's SCO audio component responds to audio input devices appearing and
 * going, and to SCO state broadcasts. A custom AudioManager shadow counts requests to start and
 * stop the Bluetooth SCO link. The first test adds and removes input devices through that shadow
 * and expects the link to start once when a Bluetooth SCO input appears and stop once when it
 * goes, with the pending listener list shrinking. The second test passes state-update intents
 * straight to onReceive and counts the listener callbacks.
 */
package app.audio2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioPort;

import beyondHal2000.hanyan.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;

/** The started program opens the Bluetooth SCO link while a Bluetooth headset microphone is connected. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScoRoutingTest.ScoCountingAudioManager.class)
public class ScoRoutingTest {
    /** Counts the SCO link requests the platform would carry out. */
    @Implements(AudioManager.class)
    public static class ScoCountingAudioManager extends ShadowAudioManager {
        /**
         * Counts of calls since the shadow was made; the tests read them directly.
         */
        int starts;
        int stops;

        @Implementation
        protected void startBluetoothSco() {
            starts++;
            // Turns the shadow's SCO flag on as well, so isBluetoothScoOn reflects the request.
            setBluetoothScoOn(true);
        }

        @Implementation
        protected void stopBluetoothSco() {
            stops++;
            setBluetoothScoOn(false);
        }
    }

    /** An input device of the given type; devices compare by id, so each gets its type as id. */
    private static AudioDeviceInfo input(int type) {
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(type).build();
        // The port's role is set to source so the device is treated as an input.
        Object port = ReflectionHelpers.getField(device, "mPort");
        ReflectionHelpers.setField(port, "mRole", AudioPort.ROLE_SOURCE);
        // The port handle's id becomes the type, so two devices of one type would share an id.
        ReflectionHelpers.setField(ReflectionHelpers.getField(port, "mHandle"), "mId", type);
        return device;
    }

    @Test
    public void headsetMicrophoneOpensAndClosesTheScoLink() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        ScoCountingAudioManager shadow = (ScoCountingAudioManager) shadowOf(audioManager);
        // SCO is marked usable outside calls before any device is added.
        shadow.setIsBluetoothScoAvailableOffCall(true);

        AudioDeviceInfo usbMic = input(AudioDeviceInfo.TYPE_USB_DEVICE);
        shadow.addInputDevice(usbMic, true);
        // A USB input alone does not start the link.
        assertEquals(0, shadow.starts);

        AudioDeviceInfo headset = input(AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
        shadow.addInputDevice(headset, true);
        assertEquals(1, shadow.starts);
        // The pending listener list holds two entries while the headset is connected and one after
        // it is removed.
        assertEquals(2, app.scoAudio.pendingListeners.size());

        assertEquals(true, audioManager.isBluetoothScoOn());
        shadow.addInputDevice(input(AudioDeviceInfo.TYPE_BUILTIN_MIC), true);
        // Adding a built-in microphone while the link is open does not start it a second time.
        assertEquals(1, shadow.starts);
        shadow.removeInputDevice(usbMic, true);
        // Removing the USB input leaves the link open.
        assertEquals(0, shadow.stops);
        shadow.removeInputDevice(headset, true);
        assertEquals(1, shadow.stops);
        // Removing the headset stops the link once, and the shadow's SCO flag turns off.
        assertEquals(false, audioManager.isBluetoothScoOn());
        assertEquals(1, app.scoAudio.pendingListeners.size());
    }

    @Test
    public void scoStateChangeTellsTheListeners() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        int[] told = new int[2];
        // The listener is added directly to the component's list and counts each connect and
        // disconnect call.
        app.scoAudio.listeners.add(new result.ScoListener() {
            @Override public void onScoConnected() { told[0]++; }
            @Override public void onScoDisconnected() { told[1]++; }
        });
        Intent update = new Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        // putExtra returns the same intent, so the second call reuses it with the state
        // overwritten; the counts are read right afterwards, so each call is handled before
        // onReceive returns.
        app.scoAudio.onReceive(app, update.putExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_CONNECTED));
        app.scoAudio.onReceive(app, update.putExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED));
        assertEquals(1, told[0]);
        assertEquals(1, told[1]);
    }
}
