package app.proto3;

/** The client parameters' theme: its preference options (a missing one reads as PreferenceOptions.DEFAULT). */
public final class ThemeOptions {
    public static final ThemeOptions DEFAULT = new ThemeOptions();
    public PreferenceOptions preferences;
}
