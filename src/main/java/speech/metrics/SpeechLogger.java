package speech.metrics;

import guidance.ModeState;

/**
 * A SpeechLogger collects critical metrics related to speech events.
 */
public interface SpeechLogger {

  /**
   * Every callback except onEndState is keyed by the speech message object.
   */
  void onSpeechStart(ModeState speechMessage);

  void onSpeechEnd(ModeState speechMessage);

  void onSpeechCancel(ModeState speechMessage);

  void onEndState(int playState);

  void onSpeechError(ModeState speechMessage, int errorType);
}
