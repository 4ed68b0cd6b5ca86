package segments;

import app.render.Group;
import app.render.Session2;
import badges.BadgeStore;
import collect.ActivityDefaults;

/** The route overlay's step decorations: its instruction items, over the map host's badges, session and group. */
public final class SegmentRenderer {
    public final ActivityDefaults items;
    public final BadgeStore badges;
    public final Session2 session;
    public final Group group;
    public final boolean nightMode;

    public SegmentRenderer(ActivityDefaults items, BadgeStore badges, Session2 session, Group group, boolean nightMode) {
        this.items = items;
        this.badges = badges;
        this.session = session;
        this.group = group;
        this.nightMode = nightMode;
    }
}
