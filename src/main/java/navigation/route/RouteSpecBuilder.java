/*
 * Mutable builder whose public fields are assigned directly, after which build() creates a
 * NavEntity from them. build() is the only check. It throws IllegalStateException unless
 * presenceMask equals 8191 exactly, serial is nonzero and all five of primaryBlob, secondaryBlob,
 * tertiaryBlob, payloadA and payloadB are non-null.
 */
package navigation.route;

import com.google.android.libraries.navigation.internal.pk.b0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import app.level.LevelId;
import metadata.Metadata;
import collect.DefaultState;

public final class RouteSpecBuilder {

    public b0_2 profile;
    public String tag;
    public h0_2 origin;
    public String note;
    public boolean enabled;
    public Metadata startTime;
    public Metadata endTime;
    public Metadata deadline;
    public boolean visible;
    public boolean locked;
    public DefaultState secondaryBlob;
    public int priority;
    public Boolean override;
    public LevelId colorSpec;
    public String caption;
    public boolean dirty;
    public String category;
    public boolean pinned;
    public boolean hidden;
    public String title;
    public int serial;
    public DefaultState primaryBlob;
    public DefaultState tertiaryBlob;
    public byte[] payloadA;
    public byte[] payloadB;
    public int weight;
    public int revision;
    public boolean shared;
    public boolean reversed;
    public short presenceMask;
    /**
     * A region waypoint's entries and place reference (app.mapping.support.RouteResult sets them
     * for a user-location waypoint with a region). Which entity fields carry them is not given by
     * the tree, so build() does not pass them on.
     */
    public collect.ActivityDefaults entries;
    public String reference;

    public RouteSpecBuilder() {
    }

    public final NavEntity build() {
        // Every other field may keep its default, such as null, false or 0, and passes through as
        // is.
        if (presenceMask != 8191 || serial == 0 || primaryBlob == null || secondaryBlob == null || payloadA == null || payloadB == null || tertiaryBlob == null) {
            throw new IllegalStateException();
        }
        // The arguments are positional, so their order must match NavEntity's constructor exactly.
        // Each literal null fills a slot that no field of this builder supplies, and presenceMask
        // itself is not passed on.
        return new NavEntity(serial, title, profile, tag, origin, note, enabled, startTime, endTime, deadline, visible, locked, priority, colorSpec, caption, dirty, null, null, primaryBlob, secondaryBlob, payloadA, payloadB, category, null, tertiaryBlob, null, pinned, null, null, null, shared, hidden, override, null, revision, weight, reversed);
    }
}
