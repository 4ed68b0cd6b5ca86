package app.alert;

import app.config2.AppConfig;

import config.ConfigProvider;

/**
 * What the locale-change receiver works on for the voice alerts: the speech engine (its on-device
 * synthesizer is reset and its voice loaded again for the new locale), the app's config (its
 * application gives the device locale) and the language support.
 */
public final class VoiceAlertManager {
    /** Gives the SpeechEngine. */
    public final ConfigProvider speechEngineProvider;
    public final AppConfig config;
    /** Gives the LanguageSupport. */
    public final ConfigProvider languageSupportProvider;

    public VoiceAlertManager(ConfigProvider speechEngineProvider, AppConfig config, ConfigProvider languageSupportProvider) {
        this.speechEngineProvider = speechEngineProvider;
        this.config = config;
        this.languageSupportProvider = languageSupportProvider;
    }
}
