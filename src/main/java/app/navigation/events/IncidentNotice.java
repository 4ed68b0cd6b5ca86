package app.navigation.events;

import app.incident.Incident;

import java.time.Instant;

import prompts.Prompt;

/**
 * An incident notice shown on its own (NavigationEventHandler kind 0): the incident, when it expires, and its sound
 * once loaded (callbacks.NoticeAssetCallback).
 */
public final class IncidentNotice {
    public final Incident info;
    public final Instant expiry;
    public volatile Prompt asset;

    public IncidentNotice(Incident info, Instant expiry) {
        this.info = info;
        this.expiry = expiry;
    }
}
