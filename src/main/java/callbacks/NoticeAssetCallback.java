package callbacks;

import app.navigation.events.IncidentNotice;
import app.navigation.events.IncidentPromptScheduler;

import java.util.function.Consumer;

import prompts.Prompt;

/** An incident notice's sound, once loaded (NavigationEventHandler kind 0): it goes with the notice it was loaded for. */
public final class NoticeAssetCallback implements Consumer {
    public final IncidentPromptScheduler scheduler;
    public final IncidentNotice notice;

    public NoticeAssetCallback(IncidentPromptScheduler scheduler, IncidentNotice notice) {
        this.scheduler = scheduler;
        this.notice = notice;
    }

    @Override
    public void accept(Object asset) {
        notice.asset = (Prompt) asset;
    }
}
