/*
 * Four audio states numbered 0 to 3 in declaration order; a() returns the number and toString
 * prints it, so NAVIGATION_AUDIO_ENABLED prints 2 rather than its name.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum NavigationAudioState implements f0_2 {
	NAVIGATION_AUDIO_MUTED(0),
	NAVIGATION_AUDIO_TRAFFIC_ONLY(1),
	NAVIGATION_AUDIO_ENABLED(2),
	NAVIGATION_AUDIO_UNKNOWN(3);
    public final int value;

    NavigationAudioState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
