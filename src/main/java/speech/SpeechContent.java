package speech;

import java.util.Objects;

/**
 * What a voice-guidance prompt says: its text, and the structured data the text was generated from
 * (handed on with the prompt to the navigation state's speech info; null when there is none).
 * Compared by value: two prompts with the same content are the same prompt to the voice registry.
 */
public final class SpeechContent {
    public final String text;
    public final Object data;

    public SpeechContent(String text, Object data) {
        this.text = Objects.requireNonNull(text);
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SpeechContent)) {
            return false;
        }
        SpeechContent that = (SpeechContent) other;
        return text.equals(that.text) && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "SpeechContent{" + text + "}";
    }
}
