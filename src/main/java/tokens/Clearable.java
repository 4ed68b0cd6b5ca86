package tokens;

/** A mid-trip prompt's time-out action: what runs when the prompt's timer (timers.PromptTimer) elapses. */
public interface Clearable {
    void clearState();
}
