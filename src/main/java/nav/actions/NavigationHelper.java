/*
 * Bundles several unrelated jobs onto four untyped slots, primary through quaternary, whose
 * contents depend on which constructor filled them. Each method casts the slots to the types it
 * expects. One setup projects 2D points through a cached matrix. Another keeps a per-route label
 * session and builds a TripUpdate message from it. Others post the ongoing navigation
 * notification, shift coordinates inside a latitude and longitude box through a shared
 * LocationUpdater, or act as a request builder with setMethod and build.
 */
package nav.actions;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.RemoteViews;

import appearance.AppearanceSettings;

import beyondHal2000.hanyan.R;

import channels.ChannelGate;

import config.ClientConfig;

import app.future.ClockSource;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import common.Checks;
import app.core3.TypedHolder;

import config.ConfigProvider;

import app.model5.Coordinates;
import app.model5.LabelBuilder;

import app.dispatch2.ActionDispatcher;

import navigation.messages2.RouteEndpoints;

import geo.Heading;

import hashing.GlyphRasterizer;

import helpers.InflaterHelper;

import app.channel.TaggedHolder;

import http.ChildMessage;
import http.Url;

import app.incidents.IncidentMatcher;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.util.Arrays;
import java.util.concurrent.Executor;

import location.LocationUpdater;
import location.UpdateCallback;

import mapdata.InstanceFactory;
import mapdata.MapRequest;

import app.messages2.StringPair;
import messages.TextValue;

import app.delegate.MiscUtils;

import compat.NotificationBuilder;

import notifier.Notifier;

import collect.DefaultState;
import collect.ProviderFactory;

import reporting.Reporter;

import requests.LocationRequester;

import app.imaging.ProblemCategory;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import app.proto13.ConfigMessage;
import app.proto13.Duration2;
import app.proto13.MapConfigMessage;
import app.proto13.PointMessage;
import app.proto13.RouteSegment;
import routing.Settings2;

import services.ServiceHandle;

import session.RouteDependencies;
import session.RouteSession;

import app.settings.GmmSettings;

import snapshot.RouteContext;
import snapshot.RouteSnapshot;

import status.RouteStatus;

import config.suppliers.LazyHandleProvider;

import templates.RequestTemplate;

import app.time.TimeSpan;

import transform.FloatCache;

import app.proto4.Account2;
import app.proto4.ItemListBuilder;
import app.proto4.ItemsBuilder;
import app.proto4.Landmark;
import app.proto4.LandmarkBuilder;
import app.proto4.StepList;
import app.proto4.TripUpdate;
import app.proto4.TypedMessage;

import unnamed.RuntimeUtils;

import location.GmmLocationBuilder;

import app.geometry2.Vector3;

public final class NavigationHelper {
    /**
     * The four slots hold whatever the chosen constructor put there; each method's comment says
     * which type it reads from each slot.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Puts the clock in tertiary and the route dependencies in quaternary, the layout
     * buildTripUpdate reads. Primary (the cached label state) and secondary (the last route id)
     * start out null.
     */
    public NavigationHelper(TimeSpan clock, RouteDependencies dependencies) {
        this.primary = null;
        this.secondary = null;
        this.tertiary = clock;
        this.quaternary = dependencies;
    }

    /**
     * Expects primary to be a FloatCache, secondary and tertiary Vector3 buffers, and quaternary
     * the n0_2 that is returned, as the int constructor's default branch sets up. The same result
     * object comes back from every call and is overwritten by the next one. When source is the
     * very cache held in primary, nothing is recomputed and the previous result is returned
     * unchanged.
     */
    public n0_2 transformPoint(n0_2 point, FloatCache source) {
        n0_2 result = (n0_2)this.quaternary;
        FloatCache cache = (FloatCache)this.primary;
        if (cache != source) {
            cache.updateFrom(source);
            // After refreshing from source, a valid cache copies the point into result through B,
            // with no matrix multiply.
            if (cache.valid) {
                result.B(point);
                return result;
            }
            Vector3 input = (Vector3)this.secondary;
            float f = point.a;
            float f2 = point.b;
            float[] arrf = input.components;
            // Builds the input (x, y, 1, 1); for point (10, 20) the input is {10, 20, 1, 1}, and
            // the output's first two components become the result.
            arrf[0] = f;
            arrf[1] = f2;
            arrf[2] = 1.0f;
            Vector3 vector3 = (Vector3)this.tertiary;
            arrf[3] = 1.0f;
            float[] arrf2 = (float[])cache.matrix;
            float[] arrf3 = vector3.components;
            InflaterHelper.transform(arrf3, 0, arrf2, arrf);
            // The int casts truncate toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
            result.T((int)arrf3[0], (int)arrf3[1]);
        }
        return result;
    }

    /**
     * Reads secondary as the last seen route id, primary as the cached TypedHolder label state,
     * tertiary as the clock and quaternary as RouteDependencies. Returns null when no label state
     * is left or when Heading.parseAccount returns null. Otherwise it returns a built TripUpdate
     * with its label, steps, details and metadata set.
     */
    public TripUpdate buildTripUpdate(RouteContext routeContext, ProviderFactory providerFactory) {
        RouteSnapshot routeSnapshot = routeContext.snapshot;
        String routeId = routeSnapshot.getCurrentLeg().leg.routeId;
        String string2 = (String)this.secondary;
        // A change of route id drops the cached label state, so a session from an earlier route is
        // never reused. On the first call the id is only recorded.
        if (string2 == null) {
            this.secondary = routeId;
        } else if (!routeId.equals(string2)) {
            this.secondary = routeId;
            this.primary = null;
        } else {
            // The label state is a kind-18 TypedHolder: IncidentMatcher reads this value as its payload.
            TypedHolder labelState = (TypedHolder)this.primary;
            if (labelState != null) {
                TimeSpan timeSpan = (TimeSpan)this.tertiary;
                // With the same route, the cached session is dropped once its expiry is before the
                // clock's start, or when IncidentMatcher(4, ...) matches none of the progress
                // routes.
                if (((RouteSession)labelState.extra).expiry.isBefore(timeSpan.start())
                        || Arrays.stream((DurationCalculator[])routeSnapshot.progress.routes.toArray(new DurationCalculator[0])).noneMatch(new IncidentMatcher(4, labelState))) {
                    this.primary = null;
                }
            }
        }
        int n = routeSnapshot.statusIndex;
        RouteStatus routeStatus;
        // A negative statusIndex means there is no current status, which skips building a new
        // session below.
        if (n < 0) {
            routeStatus = null;
        } else {
            routeStatus = (RouteStatus)routeSnapshot.statuses.get(n);
        }
        // With both a status and settings present, a fresh session replaces any cached one, even
        // one that survived the checks above.
        if (routeStatus != null) {
            Settings2 settings = routeSnapshot.settings;
            if (settings != null) {
                DurationCalculator currentLeg = routeSnapshot.getCurrentLeg().leg;
                RouteDependencies dependencies = (RouteDependencies)this.quaternary;
                RouteProgress progress = routeSnapshot.progress;
                Instant startTime = currentLeg.startTime;
                ConfigMessage config = settings.config;
                Duration2 ttl = (config == null ? ConfigMessage.DEFAULT_INSTANCE : config).extra;
                Duration2 duration = ttl == null ? Duration2.DEFAULT_INSTANCE : ttl;
                DurationCalculator statusLeg = routeStatus.route;
                // Expiry is the current leg's start time plus ttlSeconds, using DEFAULT_INSTANCE
                // when the config or its duration is null. A leg starting at t with ttlSeconds 300
                // expires at t + 300 s.
                Instant expiry = startTime.plusSeconds(duration.ttlSeconds);
                LazyHandleProvider handleProvider = (LazyHandleProvider)((ConfigProvider)dependencies.environment.configProvider).get();
                RouteSession session = new RouteSession(handleProvider, settings, progress, statusLeg, expiry);
                String statusRouteId = statusLeg.routeId;
                // The holder's payload is the status leg's route id, which is later looked up in
                // providerFactory.
                this.primary = new TypedHolder(18, statusRouteId, session);
            }
        }
        TypedHolder labelState = (TypedHolder)this.primary;
        if (labelState == null) return null;
        String string3 = (String)labelState.payload;
        TypedMessage requestWrapper = (TypedMessage)providerFactory.get(string3);
        String string4;
        // A title is taken only when providerFactory returns a wrapper for the cached route id and
        // that id differs from the current leg's. A null first string becomes "", and otherwise
        // the title stays unset.
        if (requestWrapper != null && !routeSnapshot.getCurrentLeg().leg.routeId.equals(string3)) {
            StringPair strings = requestWrapper.strings;
            String first = (strings == null ? StringPair.DEFAULT_INSTANCE : strings).first;
            string4 = first == null ? "" : first;
        } else {
            string4 = null;
        }
        RouteSession cached = (RouteSession)labelState.extra;
        Settings2 settings2 = cached.settings;
        ConfigMessage cachedConfig = settings2.config;
        s0 payloads = (cachedConfig == null ? ConfigMessage.DEFAULT_INSTANCE : cachedConfig).payloads;
        int n3 = 3;
        Account2 account2 = Heading.parseAccount(payloads, 3);
        if (account2 == null) return null;
        ItemsBuilder a3 = (ItemsBuilder)TripUpdate.DEFAULT_INSTANCE.u();
        ItemListBuilder a4 = (ItemListBuilder)StepList.DEFAULT_INSTANCE.u();
        ProblemCategory problemCategory = ProblemCategory.fromCode(settings2.mode);
        // A mode code that ProblemCategory does not recognize falls back to
        // REROUTE_TYPE_BETTER_ETA.
        int n2 = (problemCategory == null
                ? ProblemCategory.REROUTE_TYPE_BETTER_ETA
                : problemCategory).ordinal();
        // Maps ordinals 0, 1, 2 and 3 to n3 values of 3, 4, 5 and 6, so the step value added below
        // is ordinal + 1 (ordinal 2 gives 5 - 2 = 3). Any other ordinal throws.
        if (n2 != 0) {
            if (n2 != 1) {
                if (n2 != 2) {
                    if (n2 != 3) {
                        throw new RuntimeException(null, null);
                    }
                    n3 = 6;
                } else {
                    n3 = 5;
                }
            } else {
                n3 = 4;
            }
        }
        // Before each write to a builder in this method, r() is called whenever o() on the
        // builder's message returns false.
        if (!a4.b.o()) {
            a4.r();
        }
        StepList stepList = (StepList)a4.b;
        j0_2 steps = stepList.steps;
        // When the list's a flag is false, the list is replaced with the result of b0_2.G before
        // the value is appended.
        if (!((a2_2)steps).a) {
            stepList.steps = b0_2.G(steps);
        }
        ((c0_2)stepList.steps).r(n3 - 2);
        if (string4 != null) {
            if (!a4.b.o()) {
                a4.r();
            }
            ((StepList)a4.b).title = string4;
        }
        ConfigMessage hintsConfig = settings2.config;
        MapConfigMessage mapConfig = (hintsConfig == null ? ConfigMessage.DEFAULT_INSTANCE : hintsConfig).header;
        a3.addAllTags(Heading.toList((mapConfig == null ? MapConfigMessage.DEFAULT_INSTANCE : mapConfig).routeHints));
        ConfigMessage stepsConfig = settings2.config;
        MapConfigMessage stepsMapConfig = (stepsConfig == null ? ConfigMessage.DEFAULT_INSTANCE : stepsConfig).header;
        a3.addAllItems(Heading.toList((stepsMapConfig == null ? MapConfigMessage.DEFAULT_INSTANCE : stepsMapConfig).steps));
        ConfigMessage blobConfig = settings2.config;
        ByteBuffer r = (blobConfig == null ? ConfigMessage.DEFAULT_INSTANCE : blobConfig).blob.R();
        int n4 = r.remaining();
        Checks.checkArgument("expectedInputSize must be >= 0 but was %s", n4 >= 0, n4);
        // The digest of the config blob becomes the TripUpdate label; the hasher starts from seed
        // 0 with a count of 0.
        GlyphRasterizer hasher = new GlyphRasterizer();
        hasher.seed = 0;
        hasher.count = 0;
        hasher.finished = false;
        // Feed the blob as little-endian ints, then any trailing bytes.
        ByteOrder a5 = r.order();
        // The buffer's byte order is changed only for the reads and is restored afterwards. A
        // 10-byte blob feeds two ints and then two single bytes.
        r.order(ByteOrder.LITTLE_ENDIAN);
        while (r.remaining() >= 4) {
            hasher.putInt(r.getInt());
        }
        while (r.hasRemaining()) {
            hasher.putByte(r.get());
        }
        r.order(a5);
        String label = hasher.digest().toString();
        if (!a3.b.o()) {
            a3.r();
        }
        ((TripUpdate)a3.b).label = label;
        StepList builtSteps = (StepList)a4.u();
        if (!a3.b.o()) {
            a3.r();
        }
        TripUpdate withSteps = (TripUpdate)a3.b;
        withSteps.value = builtSteps;
        // stage is set on the message directly, with no bitField0 flag, unlike details and
        // metadata below.
        withSteps.stage = 4;
        LandmarkBuilder landmarkBuilder = (LandmarkBuilder)Landmark.DEFAULT_INSTANCE.u();
        RouteSegment a6 = cached.segment;
        DurationCalculator a7 = cached.startSource.resolve();
        DurationCalculator a8 = cached.endLeg;
        int n5 = a6.flags;
        Landmark landmark;
        // Flag 8 takes only the segment's geometry endpoints. Otherwise, a reversed segment takes
        // every point of the resolved start leg, if there is one, then of the end leg. A forward
        // segment takes start.y to start.z on the start leg when flag 1 is set and that leg
        // resolved, and end.y to end.z on the end leg when flag 2 is set. With flags 3 both ranges
        // are added; with flags 0 and no reversal the landmark is empty.
        if ((n5 & 8) != 0) {
            RouteEndpoints geometry = a6.geometry;
            landmarkBuilder.addAll(Heading.toEndpointList(geometry == null ? RouteEndpoints.DEFAULT_INSTANCE : geometry));
            landmark = (Landmark)landmarkBuilder.u();
        } else {
            if (a6.reversed) {
                if (a7 != null) {
                    landmarkBuilder.addAll(Heading.pointsOf(a7, 0, a7.pointCount));
                }
                landmarkBuilder.addAll(Heading.pointsOf(a8, 0, a8.pointCount));
            } else {
                if ((n5 & 1) != 0 && a7 != null) {
                    PointMessage start = a6.start;
                    landmarkBuilder.addAll(Heading.pointsOf(a7, (start == null ? PointMessage.DEFAULT_INSTANCE : start).y, (start == null ? PointMessage.DEFAULT_INSTANCE : start).z));
                }
                if ((a6.flags & 2) != 0) {
                    PointMessage end = a6.end;
                    landmarkBuilder.addAll(Heading.pointsOf(a8, (end == null ? PointMessage.DEFAULT_INSTANCE : end).y, (end == null ? PointMessage.DEFAULT_INSTANCE : end).z));
                }
            }
            landmark = (Landmark)landmarkBuilder.u();
        }
        if (!a3.b.o()) {
            a3.r();
        }
        b0_2 message = a3.b;
        TripUpdate withDetails = (TripUpdate)message;
        withDetails.details = landmark;
        // bitField0 gets value 1 when details are set and value 2 when metadata is set, each right
        // after its field.
        withDetails.bitField0 |= 1;
        if (!message.o()) {
            a3.r();
        }
        TripUpdate withMetadata = (TripUpdate)a3.b;
        withMetadata.metadata = account2;
        withMetadata.bitField0 |= 2;
        return (TripUpdate)a3.u();
    }

    /**
     * Uses the Service in secondary to read the title resource, with no text and the given intent,
     * which may be null.
     */
    public void postInitialNotification(PendingIntent pendingIntent) {
        postNotification(pendingIntent, ((Service)this.secondary).getString(R.string.INITIAL_NOTIFICATION_CONTENT_TITLE), null);
    }

    /**
     * Posts the navigation notification with the given title and text (no text: the title alone), as the initial one
     * is posted (notifications.NotificationPresenter posts the current step with it).
     */
    public void postNotification(PendingIntent pendingIntent, CharSequence title, CharSequence text) {
        // Reads primary as a ChannelGate, secondary as the Service, tertiary as a TaggedHolder
        // carrying AppearanceSettings, and quaternary as the Notifier.
        AppearanceSettings a = (AppearanceSettings)((TaggedHolder)this.tertiary).value;
        Service service = (Service)this.secondary;
        NotificationBuilder a2 = new NotificationBuilder(service.getApplicationContext(), null);
        a2.notification.icon = R.drawable.nav_notification_icon;
        a2.setFlag(2, true);
        a2.ongoing = true;
        int n = Build.VERSION.SDK_INT;
        // The navigation category is applied only on API 28 and later.
        if (n >= 28) {
            a2.category = "navigation";
        }
        // A null intent leaves the content intent unset.
        if (pendingIntent != null) {
            a2.contentIntent = pendingIntent;
        }
        a2.priority = 2;
        a2.group = "navigation_status_notification_group";
        a2.setFlag(8, true);
        a2.visibility = 1;
        if (n >= 26) {
            // On API 26 and later, nothing is posted when ensureChannel returns false. Title and
            // text are cut with limitLength, and a chronometer with the time is shown.
            if (!((ChannelGate)this.primary).ensureChannel(a2, 0)) return;
            a2.contentTitle = NotificationBuilder.limitLength(title);
            a2.contentText = text == null ? null : NotificationBuilder.limitLength(text);
            a2.color = a.color;
            a2.showWhen = true;
            a2.usesChronometer = true;
        } else {
            // Below API 26, a RemoteViews layout shows the title, or title · text, on the
            // appearance color. The directions and ETA views are set to GONE (8) and the one-liner
            // to VISIBLE (0).
            RemoteViews views = new RemoteViews(service.getApplicationContext().getPackageName(), R.layout.nav_lockscreen_notification);
            views.setInt(R.id.lockscreen_notification_container, "setBackgroundColor", a.color);
            views.setTextViewText(R.id.lockscreen_oneliner, text == null ? title : title + " · " + text);
            views.setViewVisibility(R.id.lockscreen_directions, 8);
            views.setViewVisibility(R.id.lockscreen_eta, 8);
            views.setViewVisibility(R.id.lockscreen_oneliner, 0);
            a2.notification.contentView = views;
        }
        Notification notification = a2.build();
        ((Notifier)this.quaternary).post(notification);
    }

    /**
     * Rewrites the builder's point only inside the E6 ranges checked below; points outside are
     * left as they are. Reads primary as a Context, secondary as GmmSettings, tertiary as a
     * ClockSource and quaternary as a LocationRequester.
     */
    public void adjustLocation(GmmLocationBuilder a) {
        n0_2 a2 = a.get();
        LocationUpdater previous = LocationUpdater.instance;
        int latitudeE6 = a2.F();
        Context context = (Context)this.primary;
        // Rough bounding box of China; MCC 460 is China's mobile country code.
        if (latitudeE6 >= 3000000 && a2.F() <= 54000000 && a2.K() >= 72000000 && a2.K() <= 136000000) {
            try {
                // The rewrite stops only when the operator string is longer than 3 characters and
                // its first three characters parse to another number. A missing TelephonyManager,
                // a null or short operator, or a non-numeric prefix (NumberFormatException) all
                // let it go ahead.
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                if (telephonyManager != null) {
                    String networkOperator = telephonyManager.getNetworkOperator();
                    if (networkOperator != null && networkOperator.length() > 3
                            && Integer.parseInt(networkOperator.substring(0, 3)) != 460) {
                        return;
                    }
                }
            }
            catch (NumberFormatException numberFormatException) {}
            GmmSettings settings = (GmmSettings)this.secondary;
            LocationRequester requester = (LocationRequester)this.quaternary;
            ClockSource clockSource = (ClockSource)this.tertiary;
            // Uses double-checked creation of the shared LocationUpdater, so it keeps the
            // settings, requester and clock of the first caller that creates it.
            if (LocationUpdater.instance == null) {
                synchronized (LocationUpdater.class) {
                    if (LocationUpdater.instance == null) {
                        LocationUpdater.instance = new LocationUpdater(settings, requester, clockSource);
                    }
                }
            }
            LocationUpdater a4 = LocationUpdater.instance;
            // The new latitude is offsets[0] + offsets[1]·lat + offsets[2]·lng, and the new
            // longitude is offsets[3] + offsets[4]·lat + offsets[5]·lng, both computed in long.
            // With offsets {0, 1000000, 0, 0, 0, 1000000} and latitude 39900000, the result after
            // dividing by 1,000,000 is 39900000, or 39.9 degrees.
            long[] arrl = a4.offsets;
            long l3 = arrl[0];
            long l4 = arrl[1] * a2.F() + l3;
            long l5 = arrl[2] * a2.K();
            long l6 = arrl[3];
            long l7 = arrl[4] * a2.F() + l6;
            long l8 = arrl[5] * a2.K();
            int n = a4.threshold / 2;
            n0_2 a3 = a4.lastPoint;
            // Leaving this block early skips the map request when the point is within threshold/2
            // of lastPoint on both axes. The adjusted point is still set afterwards.
            nearby: {
                if (a3 != null && Math.abs(a2.F() - a3.F()) < n) {
                    int n2;
                    // Wraps the longitude difference into 0 up to 360000000 and compares the
                    // shorter way round. With threshold 2000, n is 1000; a difference of -500
                    // wraps to 359999500, whose shorter side, 500, is below 1000.
                    for (n2 = a2.K() - a4.lastPoint.K(); n2 < 0; n2 += 360000000) {}
                    if (Math.min(n2, (int)(360000000L - n2)) < n) {
                        break nearby;
                    }
                }
                // lastRequested is recorded before the request is sent, so the same point passed
                // again sends no second request.
                if (!a2.equals(a4.lastPoint) && !a2.equals(a4.lastRequested)) {
                    a4.lastRequested = a2;
                    LocationRequester mapClient = a4.requester;
                    InstanceFactory a5 = (InstanceFactory)MapRequest.DEFAULT_INSTANCE.u();
                    LabelBuilder a6 = (LabelBuilder)Coordinates.DEFAULT_INSTANCE.u();
                    int n3 = a4.lastRequested.F();
                    if (!a6.b.o()) {
                        a6.r();
                    }
                    Coordinates withLatitude = (Coordinates)a6.b;
                    withLatitude.bitField0 |= 1;
                    withLatitude.latitudeE6 = n3;
                    int n4 = a4.lastRequested.K();
                    if (!a6.b.o()) {
                        a6.r();
                    }
                    Coordinates withLongitude = (Coordinates)a6.b;
                    withLongitude.bitField0 |= 2;
                    withLongitude.longitudeE6 = n4;
                    if (!a5.b.o()) {
                        a5.r();
                    }
                    MapRequest mapRequest = (MapRequest)a5.b;
                    mapRequest.coordinates = (Coordinates)a6.u();
                    mapRequest.bitField0 |= 1;
                    mapClient.request((MapRequest)a5.u(), new UpdateCallback(a4), a4.requestId);
                }
            }
            long l = l7 + l8;
            // Each sum is divided by 1,000,000 with truncation toward zero, cast to int, then
            // scaled by 1e-6 to degrees for n0_2.C.
            a.setPoint(n0_2.C((int)((l4 + l5) / 1000000L) * 1.0E-6, (int)(l / 1000000L) * 1.0E-6));
        }
    }

    public ChildMessage build() {
        // primary must hold the Url; the other slots reach ChildMessage through this helper
        // without checks.
        if ((Url)this.primary == null) {
            throw new IllegalStateException("url == null");
        }
        return new ChildMessage(this);
    }

    /**
     * Rejects a null or empty method and any method for which MiscUtils.hasRequestBody returns
     * true; an accepted method is stored in secondary.
     */
    public void setMethod(String string2) {
        if (string2 == null || string2.length() == 0) {
            throw new IllegalArgumentException("method == null || method.length() == 0");
        }
        if (MiscUtils.hasRequestBody(string2)) {
            throw new IllegalArgumentException(RuntimeUtils.concatThree("method ", string2, " must have a request body."));
        }
        this.secondary = string2;
    }

    /**
     * Stores the arguments out of parameter order: the handle in secondary, the reporter in
     * quaternary, the state in tertiary and the config in primary.
     */
    public NavigationHelper(ServiceHandle a, Reporter a2, DefaultState a3, ClientConfig a4) {
        this.secondary = a;
        this.tertiary = a3;
        this.quaternary = a2;
        this.primary = a4;
    }

    /**
     * Stores the four values in slot order with no checks.
     */
    public NavigationHelper(Object a, Object a2, Object a3, Object a4) {
        this.primary = a;
        this.secondary = a2;
        this.tertiary = a3;
        this.quaternary = a4;
    }

    /**
     * Code 7 sets the request-builder defaults, method "GET" and a RequestTemplate(1), and leaves
     * primary, which build() requires, null. Any other code sets up the buffers transformPoint
     * uses, with a FloatCache(15) in primary.
     */
    public NavigationHelper(int a) {
        switch (a) {
            case 7: {
                this.secondary = "GET";
                this.tertiary = new RequestTemplate(1);
                return;
            }
            default: {
                this.primary = new FloatCache(15);
                this.secondary = new Vector3();
                this.tertiary = new Vector3();
                this.quaternary = new n0_2(0);
                return;
            }
        }
    }

    /**
     * quaternary gets an ActionDispatcher built with this helper and 25, and secondary holds the
     * executor; primary and tertiary stay null.
     */
    public NavigationHelper(Executor a) {
        this.quaternary = new ActionDispatcher(25, this);
        this.secondary = a;
    }

    /**
     * Leaves all four slots null.
     */
    public NavigationHelper() {}
}
