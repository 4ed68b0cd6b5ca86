/*
 * Turns a prompt request into the alert to play.
 */
package app.alert;

import app.playback.Alert;
import app.prompt.PromptRequest;

public interface ItemResolver {
  Alert resolve(PromptRequest request);
}
