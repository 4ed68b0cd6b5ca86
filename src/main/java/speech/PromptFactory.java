package speech;

import java.util.List;

import prompts.Prompt;

/**
 * Builds the voice prompt of a traffic-report or route-around-traffic prompt: the sound resource to
 * play first, the spoken payloads, the prompt's duration in seconds and its message (null for a bare
 * sound). Implemented by the guidance audio, which is not in the build.
 */
public interface PromptFactory {
    Prompt create(int soundResId, List payloads, int durationSeconds, String message);
}
