package app.alert;

import app.upload.UploadSource;

/**
 * The speech engine over the on-device synthesizer (app.tts.TtsEngine, an UploadSource); null
 * synthesizer when the device has none in use.
 */
public final class DefaultSpeechEngine implements SpeechEngine {
    public final UploadSource synthesizer;

    public DefaultSpeechEngine(UploadSource synthesizer) {
        this.synthesizer = synthesizer;
    }

    /** The on-device synthesizer, or null when there is none. */
    public UploadSource getSynthesizer() {
        return synthesizer;
    }
}
