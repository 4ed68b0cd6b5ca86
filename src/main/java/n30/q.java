package n30;

/** The prompt look for prompts of kind 8. */
public final class q extends app.prompt.n_2 {
    public q() {
        super("kind8");
    }
}
