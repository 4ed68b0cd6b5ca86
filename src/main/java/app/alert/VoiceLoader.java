package app.alert;

import app.tts.ErrorDispatcher;
import app.tts.TtsEngine;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Loads the voice of the on-device engine for a locale. A reload is pending after the engine
 * initialized or was reset; the language-change receiver then reloads once for the current locale.
 */
public final class VoiceLoader {
    public final TtsEngine engine;
    /** The voice request of the last load, handed again on reload; null before the first. */
    public Object request;
    public boolean pendingReload;

    public VoiceLoader(TtsEngine engine) {
        this.engine = engine;
    }

    /**
     * Sets the engine's language to the locale. A result below LANG_AVAILABLE (missing data,
     * unsupported language, or an error) is reported to the callback.
     */
    public final void reload(Object request, Locale locale, ErrorDispatcher callback) {
        this.request = request;
        TextToSpeech tts = this.engine.textToSpeech;
        int result = tts == null ? TextToSpeech.ERROR : tts.setLanguage(locale);
        if (result < TextToSpeech.LANG_AVAILABLE) {
            callback.forward(result);
            return;
        }
        synchronized (this.engine) {
            this.engine.resolvedLocale = this.engine.resolveLocale();
            this.engine.ready = true;
        }
    }
}
