package c30;

/** The default prompt look when the options enable custom looks. */
public final class m_2 extends app.prompt.PromptLook {
    public m_2() {
        super("default");
    }
}
