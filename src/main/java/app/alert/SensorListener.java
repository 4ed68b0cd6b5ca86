package app.alert;

import guidance.AudioMode;

/** Told of each guidance audio mode the user chooses (a listener of the {@link SensorHub}). */
public interface SensorListener {
    void onModeChanged(AudioMode mode);
}
