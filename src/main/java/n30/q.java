package n30;

/** The prompt look for prompts of kind 8. */
public final class q extends app.prompt.PromptLook {
    public q() {
        super("kind8");
    }
}
