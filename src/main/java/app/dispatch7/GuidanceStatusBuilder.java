package app.dispatch7;

/**
 * The guidance status as the turn-instruction controller (app.guidance4.
 * GuidanceInstructionController) assembles it before building a guidance.GuidanceStatus: count is
 * the status code (2 guiding, 3 rerouting, 4 location not yet available, 5 connection lost; 0 =
 * not set), entries the status text shown with it, index the current position (an Optional) and
 * pending the lane guidance (a guidance.OptionalTime). Its users name it MessengerIpcClient, a name
 * the navigation-state builder (StateBuilder) already carries with other field types.
 */
public final class GuidanceStatusBuilder {
    public int count;
    public String entries;
    public Object index;
    public Object pending;
}
