package prompts;

import app.prompt.PromptType;

/**
 * A voice prompt a presenter hands to the guidance audio (what speech.PromptFactory.create builds
 * from a sound, the spoken payloads, a duration and a message). The tree builds one directly only
 * as the empty OTHER prompt: kind, text "" and sound -1 (none); it passes null for the six other
 * positions and never names their types, so they are kept as given (Object).
 */
public final class Prompt {
    public final PromptType type;
    public final Object second;
    public final String text;
    public final Object fourth;
    public final Object fifth;
    /** The sound resource played with the prompt; -1 for none. */
    public final int soundResId;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public Prompt(PromptType type, Object second, String text, Object fourth, Object fifth, int soundResId,
            Object seventh, Object eighth, Object ninth) {
        this.type = type;
        this.second = second;
        this.text = text;
        this.fourth = fourth;
        this.fifth = fifth;
        this.soundResId = soundResId;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
