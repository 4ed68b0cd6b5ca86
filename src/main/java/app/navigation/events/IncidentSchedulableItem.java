package app.navigation.events;

import app.incident.Incident;
import app.notices.NoticeType;
import app.notices.SchedulableItem;

import java.time.Duration;
import java.time.Instant;

/**
 * Always a traffic-incident notice, never priority and never persistent.
 */
public final class IncidentSchedulableItem extends SchedulableItem implements app.routing.RouteEvent
{
    /**
     * While null, the display time falls back to DEFAULT_DURATION of 6 seconds.
     */
    public Duration duration;
    public final Instant expiry;
    public final Incident incident;
    public static final Duration DEFAULT_DURATION = Duration.ofSeconds(6);
    /** What dismissing the shown item does (its prompt's dismiss card: the alert it shows is dismissed); null: nothing. */
    public Runnable dismissAction;
    /** Whether the item asks the driver to vote on the incident (its alert's interactive flag). */
    public boolean interactive;
    /** The incident's message on the route (its alert's); null when not known. */
    public app.proto13.MapConfigMessage message;

    public IncidentSchedulableItem(Incident incident, Instant expiry)
    {
        this.incident = incident;
        this.expiry = expiry;
    }

    @Override
    public final Instant expiryTime()
    {
        // A null expiry means the item never expires: Instant.MAX is reported instead.
        Instant instant = this.expiry;
        if (instant != null)
        {
            return instant;
        }
        return Instant.MAX;
    }

    @Override
    public final NoticeType noticeType()
    {
        return NoticeType.TRAFFIC_INCIDENT;
    }

    @Override
    public final boolean isPriority()
    {
        return false;
    }

    @Override
    public final boolean isPersistent()
    {
        return false;
    }

    @Override
    public final Duration displayDuration()
    {
        Duration duration = this.duration;
        if (duration != null)
        {
            return duration;
        }
        return DEFAULT_DURATION;
    }
}
