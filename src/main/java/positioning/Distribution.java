package positioning;

import java.util.List;

/** The samples of where the user may be, as the road snapper last gave them ({@link Sample}s). */
public final class Distribution {
    public final List items;

    public Distribution(List items) {
        this.items = items;
    }
}
