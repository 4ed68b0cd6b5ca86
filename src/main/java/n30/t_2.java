package n30;

/** The prompt look for prompts of kind 10. */
public final class t_2 extends app.prompt.PromptLook {
    public t_2() {
        super("kind10");
    }
}
