package app.tts;

import java.util.Locale;

/**
 * One voice-audio request to the speech service (UploadScheduler.buildRequest): the synthesis
 * mode, the locale, the audio format version (code) and the voice (variant; empty for the
 * default voice). The network cache keys its files on these (TtsFileCache.buildCacheKey).
 */
public final class Request {
    public final Mode mode;
    public final Locale locale;
    public final int code;
    public final String variant;

    public Request(Mode mode, Locale locale, int code, String variant) {
        this.mode = mode;
        this.locale = locale;
        this.code = code;
        this.variant = variant == null ? "" : variant;
    }

    @Override
    public String toString() {
        return "Request{" + mode + ", " + locale + ", " + code + ", " + variant + "}";
    }
}
