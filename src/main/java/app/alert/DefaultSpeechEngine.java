package app.alert;

import app.playback.Alert;
import app.playback.PlaybackLevel;
import app.prompt.PromptRequest;
import app.upload.UploadSource;

import java.io.File;

/**
 * The speech engine over the on-device synthesizer (app.tts.TtsEngine, an UploadSource); null
 * synthesizer when the device has none in use. As the alert manager's speech engine
 * (SecondaryResolver) it makes a prompt's audio: the synthesizer writes the prompt's text into a
 * file, which plays through the alert sounds' factory.
 */
public final class DefaultSpeechEngine implements SpeechEngine, SecondaryResolver {
    /** The alert type of a spoken prompt. */
    public static final int SPEECH_TYPE = 1;
    public final UploadSource synthesizer;
    public final AudioPlayerFactory playerFactory;

    public DefaultSpeechEngine(UploadSource synthesizer) {
        this(synthesizer, null);
    }

    public DefaultSpeechEngine(UploadSource synthesizer, AudioPlayerFactory playerFactory) {
        this.synthesizer = synthesizer;
        this.playerFactory = playerFactory;
    }

    /** The on-device synthesizer, or null when there is none. */
    public UploadSource getSynthesizer() {
        return synthesizer;
    }

    /** The prompt's audio, or null while the synthesizer has none for it (not ready, no room, failed). */
    @Override
    public Alert resolve(PromptRequest request) {
        if (synthesizer == null || playerFactory == null || request.id.id.isEmpty()) {
            return null;
        }
        File file = synthesizer.getFile(request.id);
        return file == null ? null : playerFactory.createFromFile(file, PlaybackLevel.NORMAL, SPEECH_TYPE);
    }
}
