package app.future;

/** The label state a guidance context starts with (DEFAULT). */
public final class LabelStateHolder {
    public static final LabelStateHolder DEFAULT = new LabelStateHolder();
}
