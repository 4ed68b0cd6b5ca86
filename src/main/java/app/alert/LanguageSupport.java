package app.alert;

/** Which device locales the voice alerts can speak (DefaultLanguageSupport). */
public interface LanguageSupport {
}
