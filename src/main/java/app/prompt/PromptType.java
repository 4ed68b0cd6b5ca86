package app.prompt;

/** Kind of a guidance prompt request, deciding how its alert is resolved. */
public enum PromptType {
    /** Played through the resolvers and the prompt cache. */
    OTHER,
    /** A silent sound that only keeps the audio session open. */
    SILENT,
    /** A pause whose length in milliseconds is the request id. */
    DELAY,
    /** A sound read from a uri. */
    URI,
    /** Only the preroll tone, unless the mode is muted. */
    PREROLL_SOUND_ONLY
}
