package notifications;

import android.os.Handler;

import app.format.DistanceFormatter;
import app.guidance.NavigationState;
import app.notification3.ForegroundServiceCallback;

import java.util.Objects;

import routedata.RouteData;
import status.RouteStatus;

/**
 * Shows the navigation state in the navigation service's notification: while guiding, the current step's instruction
 * as its title and the distance left on the step as its text. Each change is posted as one pending
 * {@link updates.UpdateTask} on the main thread, through the service's notification helper
 * ({@link nav.actions.NavigationHelper#postNotification}) while the service shows one ({@link #service}).
 */
public final class NotificationPresenter {
    /** What the notification shows; null without a step to show. */
    public Content content;
    /** The update not yet run; null when none is pending. */
    public updates.UpdateTask updateTask;
    /** The navigation service's presenter of its notification while it runs; null until the service starts one. */
    public ForegroundServiceCallback service;
    public final Handler handler;
    public final DistanceFormatter distances;

    public NotificationPresenter(Handler handler, DistanceFormatter distances) {
        this.handler = handler;
        this.distances = distances;
    }

    /** Takes a guiding state: a changed step or distance is shown by one update on the handler. */
    public void update(NavigationState state) {
        RouteData guided = state.guidance.routeData;
        RouteStatus status = guided == null ? null : guided.currentRoute();
        Content next = status == null || status.currentStep == null ? null
                : new Content(status.currentStep.instruction, distances.formatDistance(Math.max(status.stepDistance, 0), null, true, true));
        if (next == null || next.equals(content)) {
            return;
        }
        content = next;
        if (updateTask != null) {
            updateTask.cancel();
        }
        updateTask = new updates.UpdateTask(handler, this::show);
    }

    /** The navigation service's notification is up: it shows the content from now on. */
    public void attach(ForegroundServiceCallback service) {
        this.service = service;
        service.navigationNotification = this;
        show();
    }

    /** Posts the content through the service's notification helper, if the service shows one. */
    public void show() {
        updateTask = null;
        ForegroundServiceCallback service = this.service;
        nav.actions.NavigationHelper helper = service == null ? null : service.handler;
        if (helper != null) {
            post(helper, ((notifier.Notifier) helper.quaternary).contentIntent);
        }
    }

    /** Posts the content through a notification helper; false (nothing posted) without content. */
    public boolean post(nav.actions.NavigationHelper helper, android.app.PendingIntent contentIntent) {
        Content content = this.content;
        if (content == null) {
            return false;
        }
        helper.postNotification(contentIntent, content.title, content.text);
        return true;
    }

    /** The notification's title (the step's instruction) and text (the distance to the step's end). */
    public static final class Content {
        public final String title;
        public final String text;

        public Content(String title, String text) {
            this.title = title;
            this.text = text;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Content && Objects.equals(title, ((Content) obj).title) && Objects.equals(text, ((Content) obj).text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, text);
        }
    }
}
