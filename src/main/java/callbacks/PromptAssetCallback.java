package callbacks;

import app.navigation.events.IncidentPromptScheduler;

import java.time.Duration;
import java.util.function.Consumer;

import prompts.IncidentPromptRequest;
import prompts.Prompt;

/** An incident prompt's notice sound, once loaded (NavigationEventHandler kind 0): it goes with the prompt it was loaded for. */
public final class PromptAssetCallback implements Consumer {
    public final IncidentPromptScheduler scheduler;
    public final IncidentPromptRequest request;
    public final Duration displayDuration;

    public PromptAssetCallback(IncidentPromptScheduler scheduler, IncidentPromptRequest request, Duration displayDuration) {
        this.scheduler = scheduler;
        this.request = request;
        this.displayDuration = displayDuration;
    }

    @Override
    public void accept(Object asset) {
        request.asset = (Prompt) asset;
    }
}
