package ke0;

import java.time.ZoneId;
import java.time.ZoneOffset;

/** A time zone, known by its id. */
public final class i {
    /** The UTC zone. */
    public static final i b = new i(ZoneOffset.UTC);

    public final ZoneId a;

    private i(ZoneId zone) {
        this.a = zone;
    }

    /** The zone of the given id (a region such as "Europe/Paris" or an offset such as "+02:00"). */
    public static i c(String id) {
        if (id == null) {
            return new i(ZoneId.systemDefault());
        }
        if ("UTC".equals(id) || "Z".equals(id)) {
            return b;
        }
        return new i(ZoneId.of(id));
    }

    @Override
    public String toString() {
        return a.getId();
    }
}
