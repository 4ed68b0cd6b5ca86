package app.upload;

import app.tts.Mode;

import java.io.File;

/** A source of synthesized guidance audio: the on-device engine or the server-backed scheduler. */
public interface UploadSource {
    /** The audio file for the utterance, or null when this source has none for it. */
    File getFile(Mode mode);

    /** Drops every file this source holds. */
    void clear();
}
