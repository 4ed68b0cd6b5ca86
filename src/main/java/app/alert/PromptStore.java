package app.alert;

/** Where the alert manager keeps prompt audio made ahead of playing (AlertTask reads it as a CachingPromptStore). */
public interface PromptStore {
}
