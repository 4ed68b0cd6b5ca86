package alert;

import app.alert.AlertManager;
import app.prompt.PromptType;

import events.EventDispatcher;
import events.EventType;

import prompts.Prompt;

/**
 * Publishes the prompts of the navigation events (TrafficAlertNotifier's reroute and traffic tones)
 * to the alert manager, which plays each one's sound, followed by its text when it has one.
 */
public final class AlertPublisher implements EventDispatcher {
    public final AlertManager manager;

    public AlertPublisher(AlertManager manager) {
        this.manager = manager;
    }

    /** Plays the prompt (the event type and the extra the callers pass are not read: they publish to alerts only). */
    public void publish(Prompt prompt, EventType type, Object extra) {
        manager.playSound(prompt.soundResId, prompt.type == PromptType.PREROLL_SOUND_ONLY ? "" : prompt.text);
    }
}
