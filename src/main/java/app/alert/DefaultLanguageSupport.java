package app.alert;

import android.speech.tts.TextToSpeech;

import app.tts.TtsEngine;

import java.util.Locale;

import logging.NativeLoader;

/**
 * The language support over the on-device voice. The tree gives only its name, its logger and its
 * one caller's use (the locale-change receiver asks isSupported for the new locale and only picks
 * between two log lines); isSupported is read as: the platform text-to-speech engine has the
 * locale (isLanguageAvailable at least LANG_AVAILABLE).
 */
public final class DefaultLanguageSupport implements LanguageSupport {
    public static final NativeLoader LOG = NativeLoader.forClassName(DefaultLanguageSupport.class.getName());

    public final TtsEngine engine;

    public DefaultLanguageSupport(TtsEngine engine) {
        this.engine = engine;
    }

    /** Whether the platform engine has the locale; false when there is no engine. */
    public boolean isSupported(Locale locale) {
        TextToSpeech tts = engine == null ? null : engine.textToSpeech;
        return tts != null && tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE;
    }
}
