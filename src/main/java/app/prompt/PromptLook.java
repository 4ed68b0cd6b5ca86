package app.prompt;

/**
 * The look chosen for a prompt of a given type: its name, for the layouts that draw it
 * (com.bumptech.glide.d_2.d picks one from the options and the prompt type).
 */
public abstract class PromptLook {
    public final String name;

    protected PromptLook(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
