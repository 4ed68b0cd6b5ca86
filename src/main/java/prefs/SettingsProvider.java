package prefs;

/** The settings NavigationReporter is given (injected; the tree reads no member of it). */
public interface SettingsProvider {}
