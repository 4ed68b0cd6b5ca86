package le0;

import java.time.Instant;
import java.time.ZonedDateTime;

/** A date-time: an instant in milliseconds (a) read in a calendar system and zone (b). */
public abstract class d_2 {
    public long a;
    public ml.a_2 b;

    protected d_2(long epochMillis, ml.a_2 chronology) {
        this.a = epochMillis;
        this.b = chronology;
    }

    /** Settles the fields after they were set: a date-time without a calendar reads in UTC. */
    public void j() {
        if (b == null) {
            b = new ml.a_2(ke0.i.b);
        }
    }

    /** The date-time in its zone. */
    public ZonedDateTime k() {
        j();
        return Instant.ofEpochMilli(a).atZone(b.a.a);
    }

    @Override
    public String toString() {
        return k().toString();
    }
}
