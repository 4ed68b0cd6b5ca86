package app.alert;

import app.playback.Alert;
import app.prompt.PromptRequest;

/**
 * What gives a prompt's audio when no cached prompt is used (AlertTask): the speech engine, which
 * synthesizes the prompt's text (DefaultSpeechEngine). Null when it has none.
 */
public interface SecondaryResolver {
    Alert resolve(PromptRequest request);
}
