package app.navigation.events;

/** Marker for the holders of prompt timing constants. */
public interface PromptTimingPolicy {
}
