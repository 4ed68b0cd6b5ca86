package app.provider;

/**
 * The source of the per-account providers that the step-label factory and the speech client
 * factory are built with (app.recorder.RecordPlugin kind 7, speech.metrics.NavigationModuleFactory).
 */
public interface ProviderSource {
}
