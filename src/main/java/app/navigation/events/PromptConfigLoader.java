/*
 * Reads incident-prompt configuration from the client parameters reference. loadConfig records an
 * access and returns the prompt config from the user-generated-content value. getThrottleConfig
 * returns the incident prompt config from the UGC pelvator group. Each returns its type's default
 * instance in place of a null config.
 */
package app.navigation.events;

import app.incident.IncidentCacheHolder;
import app.incidents.NavigationFlags;
import app.proto3.PromptConfig;
import app.proto3.ValueHolder;
import app.proto3.ValueWrapper;
import app.settings.GmmSettings;
import config.suppliers.ClientParametersBlockingReference;

import java.time.Instant;
import java.util.HashSet;

public final class PromptConfigLoader
{
    public final ClientParametersBlockingReference source;
    public Instant lastFetchTime = Instant.EPOCH;
    public int counter;
    public final HashSet seenIds = new HashSet();
    public final PromptStateStore stateManager;

    public PromptConfigLoader(
            ClientParametersBlockingReference clientParamStore,
            GmmSettings prefs,
            NavigationFlags settings,
            IncidentCacheHolder incidentRepository,
            PromptStateStore stateManager)
    {
        this.source = clientParamStore;
        this.prefs = prefs;
        this.settings = settings;
        this.stateManager = stateManager;
    }

    public final PromptConfig loadConfig()
    {
        ValueWrapper v = this.source.getUserGeneratedContent();
        // Field 142 is recorded against the wrapper's log context on every call, before the config
        // is read.
        v.logger.forField(142).record(v.logContext);
        // The holder is cast to ValueHolder, so a holder of any other type throws
        // ClassCastException.
        PromptConfig config = ((ValueHolder)v.holder).config;
        return config != null ? config : PromptConfig.defaultInstance;
    }

    public final GmmSettings prefs;
    public final NavigationFlags settings;

    /** The incident prompts' throttle (its cooldown and caps): the UGC pelvator group's incident prompt config, or the default. */
    public final promptconfig.IncidentPromptConfig getThrottleConfig()
    {
        // The group value is cast to NavigationOptions2 before its incidentPromptConfig is read.
        promptconfig.IncidentPromptConfig config = ((app.proto3.NavigationOptions2) this.source.getUgcPelvator()).incidentPromptConfig;
        return config != null ? config : promptconfig.IncidentPromptConfig.DEFAULT_INSTANCE;
    }
}
