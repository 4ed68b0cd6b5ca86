/*
 * A mutable holder of navigation progress and display state, with no behaviour beyond the
 * constructor. Callers read and write the public fields directly, and nothing checks ranges or the
 * order of updates. The constructor starts the nine collection, value and state slots at
 * ActivityDefaults.EMPTY and duration at Duration.ZERO. Every other field keeps Java's default of
 * 0, false or null.
 */
package navigation.route;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.time.Duration;
import java.util.AbstractCollection;
import navigation.messages2.LabelInfo;
import app.proto13.Alignment;
import app.proto13.LocationMessage2;
import app.proto13.Side;
import request.RouteRequest;
import app.wire.Payload;

public final class NavigationState {
    public int stepIndex;
    public float bearing;
    public String code;
    public Alignment camera;
    public boolean isReady;
    public String suffix;
    public n0_2 location;
    public TimedStep timedStep;
    public Payload styleSpec;
    public String titleText;
    public boolean isDirty;
    public boolean isActive;
    public String subtitleText;
    public String name;
    public LabelInfo overlay;
    public Side route;
    public RouteRequest routeRequest;
    public String note;
    public int laneCount;
    public int mode;
    public int revision;
    public boolean isRecording;
    public int flags;
    public String prefix;
    public AbstractCollection listA;
    public AbstractCollection listB;
    public AbstractCollection listC;
    public Object valueA;
    public Object valueB;
    public Object valueC;
    public LocationMessage2 camera2;
    public int segmentIndex;
    public float tilt;
    /**
     * A read before any assignment sees a zero length rather than null.
     */
    public Duration duration = Duration.ZERO;
    public int legIndex;
    public DefaultState stateA;
    public DefaultState stateB;
    public DefaultState stateC;

    public NavigationState() {
        Log2 shared = DefaultState.shared;
        // All nine slots get this same shared instance. A change made through any slot would
        // therefore show in every slot of every NavigationState, so give a slot its own object
        // before changing it.
        ActivityDefaults activityDefaults = ActivityDefaults.EMPTY;
        this.listA = activityDefaults;
        this.valueA = activityDefaults;
        this.listB = activityDefaults;
        this.listC = activityDefaults;
        this.valueB = activityDefaults;
        this.valueC = activityDefaults;
        this.stateA = activityDefaults;
        this.stateB = activityDefaults;
        this.stateC = activityDefaults;
    }
}
