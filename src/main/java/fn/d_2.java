package fn;

/** The prompt look for type 8 when the options allow it. */
public final class d_2 extends app.prompt.PromptLook {
    public d_2() {
        super("type8");
    }
}
