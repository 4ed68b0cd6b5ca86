package app.alert;

/** The speech side of the voice alerts: what synthesizes the guidance prompts (DefaultSpeechEngine). */
public interface SpeechEngine {
}
