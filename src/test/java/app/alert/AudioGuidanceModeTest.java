package app.alert;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import beyondHal2000.hanyan.MainApplication;
import guidance.AudioMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program tells alerts and prompts the guidance audio mode the user chose. */
@RunWith(RobolectricTestRunner.class)
public class AudioGuidanceModeTest {
    @Test
    public void modeFollowsTheUsersSettings() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);

        // Nothing stored: every prompt is spoken.
        assertEquals(AudioMode.UNMUTED, app.audioGuidance.getMode());

        // The user picks alerts only; the choice is stored and read back.
        app.audioGuidance.setMode(AudioMode.MINIMAL);
        assertEquals(AudioMode.MINIMAL, app.audioGuidance.getMode());

        // The mute setting wins over the stored mode.
        prefs.edit().putBoolean("guidance_audio_muted", true).commit();
        assertEquals(AudioMode.MUTED, app.audioGuidance.getMode());

        // Unmuted again with a code no mode has: back to full guidance.
        prefs.edit().putBoolean("guidance_audio_muted", false).putInt("guidance_audio_mode", 7).commit();
        assertEquals(AudioMode.UNMUTED, app.audioGuidance.getMode());
    }
}
