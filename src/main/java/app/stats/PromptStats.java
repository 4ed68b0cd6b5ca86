package app.stats;

/** The alert manager's prompt counts: prompts that were in no cache when they were to play (AlertTask). */
public final class PromptStats {
    public int cacheMisses;
}
