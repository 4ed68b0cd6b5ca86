package app.notification;

/** The expanded form of a notification that shows its whole text. */
public final class TextStyle {
    public final int kind;
    public CharSequence text;

    public TextStyle(int kind) {
        this.kind = kind;
    }
}
