package app.guidance2;

import app.future.GlyphRasterizer;
import app.navigation.events.IncidentPromptScheduler;
import app.navigation.events.IncidentSchedulableItem;
import app.stats.StatsSink;

import java.time.Duration;
import java.util.Objects;
import java.util.function.Consumer;

/** Result callback whose behaviour is selected by {@code kind}. */
public final class ActionConsumer implements GlyphRasterizer {
    /**
     * Picks the branch in onFailure and onSuccess. Target must be the type that branch casts it
     * to, or the callback throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The scheduler is only null-checked; it is not stored.
     */
    public ActionConsumer(IncidentPromptScheduler incidentPromptScheduler, IncidentSchedulableItem incidentSchedulableItem) {
        this.kind = 10;
        this.target = incidentSchedulableItem;
        Objects.requireNonNull(incidentPromptScheduler);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Kinds 10 and 11 do nothing on failure; the other kinds wait in ActionConsumerKinds.
        switch (this.kind) {
            // Kinds 0 to 6 are in ActionConsumerKinds (out of the build): their classes (kind 4: its
            // constructor's completion.Completion) are not in the build.
            case 10: // kind 10 (an incident item's display time) ignores failures, as in ActionConsumerKinds' switch
            case 11:
                return;
            default:
                throw new AssertionError("ActionConsumer kind " + this.kind + " waits in ActionConsumerKinds");
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 9 and the default case are in ActionConsumerKinds (out of the build): their
            // classes are not in the build. Kind 11 is TermsFetcher's: it hands the fetched stats sink to the consumer.
            case 10: {
                Duration duration = (Duration) obj;
                // A null duration keeps the delay the item already has.
                if (duration != null) {
                    ((IncidentSchedulableItem) this.target).duration = duration;
                }
                return;
            }
            case 11:
                ((Consumer) this.target).accept((StatsSink) obj);
                return;
            default: // kinds 0 to 9 and above 11
                throw new AssertionError("ActionConsumer kind " + this.kind + " waits in ActionConsumerKinds");
        }
    }

    private final void ignoreFailure(Throwable th) {
    }

    private final void skipFailure(Throwable th) {
    }

    private final void dropFailure(Throwable th) {
    }

    private final void discardFailure(Throwable th) {
    }

    private final void swallowFailure(Throwable th) {
    }

    private final void muteFailure(Throwable th) {
    }

    private final void suppressFailure(Throwable th) {
    }

    /**
     * The middle argument is ignored.
     */
    public ActionConsumer(int kind, Object unused, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
