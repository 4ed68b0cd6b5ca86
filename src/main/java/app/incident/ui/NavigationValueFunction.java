/*
 * Maps a fixed integer index to a value read from a model node, or to an action run on it, so each
 * public constant is a separate binding function for the incident-report layouts. Card cases cast
 * the node to IncidentCardPresenter, and menu cases read a MenuItem's icon or label. Most reporter
 * cases cast to IncidentReporter and either test its state against 2 or 3 or return one of its
 * fields. Index 1 builds the card's item list and pads it with invisible fillers to whole
 * two-column rows. Indexes 0, 13, 17 and 21 to 25 throw AssertionError, and so does 26 unless the
 * node is an IncidentReporter.
 */
package app.incident.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.model.ClockSource;
import app.model.ModelState;

import app.adapter.LayoutItem;
import app.adapter.Unit;
import app.cache.CacheLabel;
import app.collect.ListCollector;
import app.pelvator.holder.IncidentCardHolder;
import app.pelvator.holder.IncidentHolder;
import app.pelvator.incident.IncidentCardPresenter;
import app.pelvator.incident.IncidentReporter;
import app.routing.request.MenuItem;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import collect.DefaultState;
import collect.ListCursor;
import navigation.RouteEvents;

public final class NavigationValueFunction implements ValueFunction {
    // Indexes 0 (the entry's drawable layers), 13 and 17 (the feedback protos) and 21 to 26
    // (app.routing.request.RoutingRequest's readers) wait, same lines, in NavigationValueFunctionKinds; their
    // constants are here and the AssertionError answers them.

    public static final NavigationValueFunction ROUTE_PARAMS_BUILDER = new NavigationValueFunction(2);

    /**
     * Supplies the progress bar's current value in ProgressBarStyleFactory; the node must be a
     * ClockSource.
     */
    public static final NavigationValueFunction PROGRESS_READER = new NavigationValueFunction(27);

    // Back from NavigationValueFunctionKinds with their readers (the report card, its reporter and its menu entries).
    public static final NavigationValueFunction ROUTE_OPTIONS_BUILDER = new NavigationValueFunction(0);
    public static final NavigationValueFunction TRANSIT_LOADER = new NavigationValueFunction(1);
    public static final NavigationValueFunction TRAFFIC_FEED_READER = new NavigationValueFunction(3);
    public static final NavigationValueFunction MAP_STYLE_READER = new NavigationValueFunction(4);
    public static final NavigationValueFunction LOCATION_FILTER = new NavigationValueFunction(5);
    public static final NavigationValueFunction SPEED_FEED_READER = new NavigationValueFunction(6);
    public static final NavigationValueFunction REROUTE_CHECKER = new NavigationValueFunction(7);
    public static final NavigationValueFunction LANE_GUIDANCE_READER = new NavigationValueFunction(8);
    public static final NavigationValueFunction PARKING_READER = new NavigationValueFunction(9);
    public static final NavigationValueFunction CAMERA_READER = new NavigationValueFunction(10);
    public static final NavigationValueFunction INCIDENT_READER = new NavigationValueFunction(11);
    public static final NavigationValueFunction INCIDENT_PARAMS_BUILDER = new NavigationValueFunction(12);
    public static final NavigationValueFunction TRAFFIC_INFO_READER = new NavigationValueFunction(13);
    public static final NavigationValueFunction ALERT_READER = new NavigationValueFunction(14);
    public static final NavigationValueFunction ROAD_CLOSURE_READER = new NavigationValueFunction(15);
    public static final NavigationValueFunction CONSTRUCTION_READER = new NavigationValueFunction(16);
    public static final NavigationValueFunction SNOW_READER = new NavigationValueFunction(17);
    public static final NavigationValueFunction FOG_READER = new NavigationValueFunction(18);
    public static final NavigationValueFunction FLOOD_READER = new NavigationValueFunction(19);
    public static final NavigationValueFunction DELAY_READER = new NavigationValueFunction(20);
    public static final NavigationValueFunction SPEED_CAMERA_READER = new NavigationValueFunction(25);
    public static final NavigationValueFunction HAZARD_READER = new NavigationValueFunction(26);
    public static final NavigationValueFunction MAX_READER = new NavigationValueFunction(28);
    public static final NavigationValueFunction DEFAULT_READER = new NavigationValueFunction(29);
    // Read by ReportIncidentPromptLayout: the confirmation card's fade-in (with PARKING_READER's state,
    // reported) and its label (the reporter's subtitle).
    public static final NavigationValueFunction PARKING_FADE_READER = new NavigationValueFunction(30);
    public static final NavigationValueFunction FLOOD_LABEL_READER = new NavigationValueFunction(31);

    // Kinds 21 to 24 (FeedbackButtonLayout's readers): their constants are here, their cases stay in
    // NavigationValueFunctionKinds (app.routing.request.RoutingRequest is missing: the types of its pendingIcon
    // and clickAction are not given), so the default's AssertionError answers them; nothing creates the layout.
    public static final NavigationValueFunction ETA_READER = new NavigationValueFunction(21);
    public static final NavigationValueFunction STALL_READER = new NavigationValueFunction(22);
    public static final NavigationValueFunction OBJECT_READER = new NavigationValueFunction(23);
    public static final NavigationValueFunction POLICE_READER = new NavigationValueFunction(24);

    /**
     * Picks the branch in invoke; 29, and any index with no case of its own (negative values or
     * values above 31), reads a MenuItem label in the default branch.
     */
    public final int index;

    public NavigationValueFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode container) {
        switch (index) {
            case 2:
                // ROUTE_PARAMS_BUILDER
                return 1000;

            case 27:
                // PROGRESS_READER
                return ((ClockSource) (ModelState) container).progress;

            case 1:
                // TRANSIT_LOADER
                IncidentCardHolder holder = (IncidentCardHolder) container;
                CacheLabel label1 = ModeState.CACHE_LABEL;
                // Declared double so the division below is floating-point before Math.ceil rounds
                // up; integer division would truncate first, making 5 items give 2 rows instead of
                // 3.
                double columnCount = 2;
                ListCollector f = new ListCollector(4);
                // Adds one visible IncidentItemLayout entry for each visible item, in list order,
                // before any fillers are appended.
                ListCursor cursor = ((IncidentCardPresenter) holder).getVisibleItems().listIterator(0);
                while (cursor.hasNext()) {
                    RouteEvents item = (RouteEvents) cursor.next();
                    IncidentItemLayout modeState = new IncidentItemLayout();
                    f.add(new LayoutItem(modeState, item));
                }
                int fillBuffer;
                // With location reporting on, the row count is raised to at least previewCount;
                // for previewCount 4 and 5 items, ceil(5 / 2.0) = 3 rows becomes 4.
                if (((IncidentCardPresenter) holder).featureFlags.isLocationReporting()) {
                    fillBuffer = Math.max(((IncidentCardPresenter) holder).previewCount,
                            (int) Math.ceil(((IncidentCardPresenter) holder).getVisibleItems().size() / columnCount));
                } else {
                    fillBuffer = (int) Math.ceil(((IncidentCardPresenter) holder).getVisibleItems().size() / columnCount);
                }
                // Two slots per row: 3 rows give 6 slots and 4 rows give 8.
                int totalSize = fillBuffer + fillBuffer;
                // Pads only when there is an item and slots exceed items. With 6 slots and 5 items, one filler is
                // added; with 8 slots and 5 items, three are added.
                if (((IncidentCardPresenter) holder).getVisibleItems().size() > 0
                        && totalSize > ((IncidentCardPresenter) holder).getVisibleItems().size()) {
                    // The filler count is the slot total minus the visible items; 8 slots and 5
                    // items need 3 fillers.
                    int size = totalSize - ((IncidentCardPresenter) holder).getVisibleItems().size();
                    for (int i = 0; i < size; i++) {
                        InvisibleIncidentItemLayout rs = new InvisibleIncidentItemLayout();
                        // Each filler is bound to the first visible item, which is why padding
                        // requires a non-empty list; get(0) on an empty list would throw.
                        RouteEvents first = (RouteEvents) ((IncidentCardPresenter) holder).getVisibleItems().get(0);
                        f.add(new LayoutItem(rs, first));
                    }
                }
                return f.build();

            // Indexes 3 to 6 all return state == 3 and index 7 returns its negation, so for any
            // reporter exactly one of MAP_STYLE_READER and REROUTE_CHECKER is true.
            case 3:
                // TRAFFIC_FEED_READER
                IncidentHolder h3 = (IncidentHolder) container;
                CacheLabel label3 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h3).state == 3;

            case 4:
                // MAP_STYLE_READER
                IncidentHolder h4 = (IncidentHolder) container;
                CacheLabel label4 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h4).state == 3;

            case 5:
                // LOCATION_FILTER
                IncidentHolder h5 = (IncidentHolder) container;
                CacheLabel label5 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h5).state == 3;

            case 6:
                // SPEED_FEED_READER
                IncidentHolder h6 = (IncidentHolder) container;
                CacheLabel label6 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h6).state == 3;

            case 7:
                // REROUTE_CHECKER
                IncidentHolder h7 = (IncidentHolder) container;
                CacheLabel label7 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h7).state != 3;

            // Indexes 8 to 11 and 30 all test state == 2; a reporter in state 3 gives false here
            // and true for indexes 3 to 6.
            case 8:
                // LANE_GUIDANCE_READER
                IncidentHolder h8 = (IncidentHolder) container;
                CacheLabel label8 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h8).state == 2;

            case 9:
                // PARKING_READER
                IncidentHolder h9 = (IncidentHolder) container;
                CacheLabel label9 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h9).state == 2;

            case 10:
                // CAMERA_READER
                IncidentHolder h10 = (IncidentHolder) container;
                CacheLabel label10 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h10).state == 2;

            case 11:
                // INCIDENT_READER
                IncidentHolder h11 = (IncidentHolder) container;
                CacheLabel label11 = AvoidSpec.CACHE_LABEL;
                return ((IncidentReporter) h11).state == 2;

            // Returns the reporter's titleText field unchanged.
            case 12:
                // INCIDENT_PARAMS_BUILDER
                return ((IncidentReporter) (IncidentHolder) container).titleText;

            case 14:
                // ALERT_READER
                IncidentHolder h14 = (IncidentHolder) container;
                IncidentReporter ir14 = (IncidentReporter) h14;
                // Same cancel-then-dismiss order as BooleanPredicateFunction.SESSION_CLOSER;
                // Unit.INSTANCE is returned because the result of this case is the action, not a
                // value.
                ir14.retryHelper.cancel();
                ir14.host.dismiss();
                return Unit.INSTANCE;

            case 15:
                // ROAD_CLOSURE_READER
                IncidentHolder h15 = (IncidentHolder) container;
                IncidentReporter ir15 = (IncidentReporter) h15;
                // As in index 14, the retry helper is cancelled first, but the reporter then
                // submits its report instead of dismissing the host.
                ir15.retryHelper.cancel();
                ir15.submitReport();
                return Unit.INSTANCE;

            // Returns the same retryHelper field as BooleanPredicateFunction.ID_READER.
            case 16:
                // CONSTRUCTION_READER
                return ((IncidentReporter) (IncidentHolder) container).retryHelper;

            // Returns subtitleText, which index 31 and BooleanPredicateFunction.NAME_READER also
            // return.
            case 18:
                // FOG_READER
                return ((IncidentReporter) (IncidentHolder) container).subtitleText;

            // Returns the same message field as BooleanPredicateFunction.CONFIRMED_MESSAGE.
            case 19:
                // FLOOD_READER
                return ((IncidentReporter) (IncidentHolder) container).message;

            case 20:
                // DELAY_READER
                IncidentHolder h20 = (IncidentHolder) container;

                // The reporter's icon (callback), or null when it has none; EMPTY_CHECKER in
                // BooleanPredicateFunction tests exactly this case.
                DrawableResource icon20 = ((IncidentReporter) h20).callback != null
                        ? ((IncidentReporter) h20).callback
                        : null;

                return icon20;

            case 28:
                // MAX_READER
                MenuItem evt28 = (MenuItem) (RouteEvents) container;
                // Unlike DELAY_READER, an item with no icon yields DrawableFactory.empty() rather
                // than null.
                return evt28.icon == null ? DrawableFactory.empty() : evt28.icon;

            case 30:
                // PARKING_FADE_READER
                return ((IncidentReporter) (IncidentHolder) container).state == 2;

            case 31:
                // FLOOD_LABEL_READER
                return ((IncidentReporter) (IncidentHolder) container).subtitleText;

            // The kinds still in NavigationValueFunctionKinds (0, 13, 17, 21 to 26) answer here.
            case 26:
                // HAZARD_READER on the reporter (ReportIncidentPromptLayout's Done spinner): shown while a
                // closure report waits for its reroute (state 3).
                if (container instanceof IncidentReporter) {
                    // Only an IncidentReporter node passes this check; any other node reaches the
                    // AssertionError below.
                    return ((IncidentReporter) container).state == 3;
                }
                throw new AssertionError(index);

            case 0: case 13: case 17: case 21: case 22: case 23: case 24: case 25:
                // These indexes have public constants but no value in this method, so invoking any
                // of them throws an AssertionError carrying the index.
                throw new AssertionError(index);

            // Reached by 29 and by every index with no case above; the node must be a MenuItem
            // reached through RouteEvents.
            default:
                // DEFAULT_READER
                return ((MenuItem) (RouteEvents) container).label;
        }
    }
}
