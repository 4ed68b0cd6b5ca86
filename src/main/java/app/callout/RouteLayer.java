/*
 * Scores candidate placements for one route step's maneuver callout and renders its icon label.
 * The constructor gathers scorers over the viewport rectangle, the route's steps and legs, the
 * edge's points and the step's index on that edge. It then chooses the anchor vertex and wraps
 * both in a DelegatingValidity. createLabel draws the step's icon through an AnchoredIconRenderer,
 * installs a loader for its image and builds a label proto around it. The static block fills the
 * maneuver type and travel mode constants and two eight-anchor arrays.
 */
package app.callout;

import android.graphics.Rect;

import java.util.concurrent.atomic.AtomicReference;

import config.ConfigSource;
import config.ConfigSourceImpl;
import config.Configuration;
import density.DensityScorer;
import navroute.BoolFlagProto;
import flags.RouteFlags;
import guidance.ManeuverType;
import holders.ValueHolder;
import map.adapter.FeatureAdapter;
import labels.LabelBuilder;
import layers.BaseLayer;
import mapview.PaintStyle;
import navigation.route.DurationCalculator;
import navroute.PolylineEdge;
import navroute.RouteProvider;
import navigation.route.TimedStep;
import ordering.StableOrderScorer;
import placement.PlacementScorer;
import map.render.CameraController;
import app.messages4.Anchor;
import renderproto.Defaults;
import renderproto.LabelProto;
import renderproto.LabelProtoBuilder;
import scoring.DistanceScorer;
import scoring.OverlapScorer;
import scoring.ScorerSetBuilder;
import sinks.Sink;
import app.identity.scope.ObjectHolder;
import app.support.AppHelper;
import tasks.DeferredCall;
import app.imaging.RateValue;

import y9.k2_2;
import y9.k3_2;

public final class RouteLayer extends BaseLayer {
    public static final k3_2 JUNCTION_TYPES;
    public static final k3_2 VEHICLE_MODES;
    public final boolean simplified;
    public final DelegatingValidity validity;

    static {
        ManeuverType[] extraTypes = new ManeuverType[4];
        ManeuverType roundaboutExit = ManeuverType.ROUNDABOUT_EXIT;
        ManeuverType roundaboutEnterAndExit = ManeuverType.ROUNDABOUT_ENTER_AND_EXIT;
        extraTypes[0] = ManeuverType.FERRY;
        extraTypes[1] = ManeuverType.FERRY_TRAIN;
        extraTypes[2] = roundaboutExit;
        extraTypes[3] = roundaboutEnterAndExit;
        // Ten types in all: the six listed here plus the four in extraTypes.
        JUNCTION_TYPES = k3_2.N(ManeuverType.TURN, ManeuverType.NAME_CHANGE, ManeuverType.UTURN, ManeuverType.ON_RAMP, ManeuverType.OFF_RAMP, ManeuverType.FORK, extraTypes);
        VEHICLE_MODES = k3_2.C(RateValue.DRIVE, RateValue.TWO_WHEELER);
        Object[] rightFirst = new Object[8];
        Object[] leftFirst = new Object[8];
        Anchor topLeft = (Anchor) (leftFirst[0] = Anchor.TOP_LEFT);
        Anchor bottomLeft = (Anchor) (leftFirst[1] = Anchor.BOTTOM_LEFT);
        Anchor left = (Anchor) (leftFirst[2] = Anchor.LEFT);
        Anchor topRight = (Anchor) (leftFirst[3] = Anchor.TOP_RIGHT);
        Anchor bottomRight = (Anchor) (leftFirst[4] = Anchor.BOTTOM_RIGHT);
        Anchor right = (Anchor) (leftFirst[5] = Anchor.RIGHT);
        Anchor top = (Anchor) (leftFirst[6] = Anchor.TOP);
        Anchor bottom = (Anchor) (leftFirst[7] = Anchor.BOTTOM);
        y9.c0_2.Z1(8, leftFirst);
        k2_2.v0(8, leftFirst);
        // Holds the same eight anchors as leftFirst, with the right-side three moved ahead of the
        // left-side three; top and bottom come last in both.
        rightFirst[0] = topRight;
        rightFirst[1] = bottomRight;
        rightFirst[2] = right;
        rightFirst[3] = topLeft;
        rightFirst[4] = bottomLeft;
        rightFirst[5] = left;
        rightFirst[6] = top;
        rightFirst[7] = bottom;
        y9.c0_2.Z1(8, rightFirst);
        k2_2.v0(8, rightFirst);
    }

    public RouteLayer(ConfigSource configSource, Sink sink, DurationCalculator route, RouteProvider dynamicRouteEdge, TimedStep dynamicVertex, Rect rect, String string2, boolean bl, ValueHolder valueHolder) {
        super(route, dynamicVertex, string2, valueHolder);
        this.simplified = bl;
        com.google.android.libraries.navigation.internal.pk.n0_2 vertex = dynamicVertex.position;
        v9.c_2 baseScorer = new v9.c_2(10);
        com.google.android.libraries.navigation.internal.pk.n0_2 interpolated = null;
        AppHelper appHelper;
        // A simplified layer leaves out the AppHelper scorer; every other scorer is added either
        // way.
        if (bl) {
            appHelper = null;
        } else {
            appHelper = new AppHelper();
        }
        ObjectHolder spacingScorer = new ObjectHolder(27);
        PlacementScorer viewportScorer = new PlacementScorer(rect, k2_2.g0(route.getSteps()));
        PlacementScorer routeScorer = new PlacementScorer(k2_2.s0(route.legs), dynamicVertex, dynamicRouteEdge);
        DistanceScorer distanceScorer = new DistanceScorer(dynamicRouteEdge.points(), k2_2.H(dynamicRouteEdge.points()), 0.0F, 0.0F);
        StepPositionScorer positionScorer = new StepPositionScorer(dynamicRouteEdge.indexOf(dynamicVertex), dynamicRouteEdge.points());
        OverlapScorer overlapScorer = new OverlapScorer();
        StableOrderScorer orderScorer = new StableOrderScorer();
        DensityScorer densityScorer = new DensityScorer(24);
        // Scorers are added in a fixed order: those passed to add, then the density scorer with
        // weight 0.5, the ranked scorers with their numbers, and the order scorer as fallback.
        // build() runs only after the vertex is chosen.
        ScorerSetBuilder scorers = new ScorerSetBuilder();
        scorers.add(baseScorer);
        if (appHelper != null) {
            scorers.add(appHelper);
        }
        scorers.add(spacingScorer);
        scorers.add(viewportScorer);
        scorers.addWeighted(0, densityScorer, 0.5F);
        scorers.addRanked(100, routeScorer);
        scorers.addRanked(500, distanceScorer);
        scorers.addRanked(10, positionScorer);
        scorers.addRanked(10, overlapScorer);
        scorers.addFallback(1, orderScorer);
        ((ConfigSourceImpl) configSource).getClass();
        // Flags come from the static configuration; configSource only has to pass the
        // ConfigSourceImpl cast above.
        Configuration configuration = ConfigSourceImpl.configuration;
        cb0.j_2.e("<this>", configuration);
        RouteFlags routeFlags = configuration.routeFlags;
        // Missing route flags or label flags fall back to their default instances, so a null at
        // either level reads the default's enabled value.
        BoolFlagProto labelFlag = (routeFlags == null ? RouteFlags.DEFAULT_INSTANCE : routeFlags).labelFlags;
        // Unless the flag is set, the label is anchored at the step's interpolated vertex.
        if (!(labelFlag == null ? BoolFlagProto.DEFAULT_INSTANCE : labelFlag).enabled) {
            PolylineEdge edge = dynamicRouteEdge.positionOf(dynamicVertex);
            // If the step has no position on the edge, or the edge gives no interpolated vertex,
            // the step's own position is kept.
            if (edge != null) {
                interpolated = edge.interpolatedVertex();
            }
            if (interpolated != null) {
                vertex = interpolated;
            }
            // The sink is flushed only on this path, whether or not the vertex changed.
            sink.flush();
        }
        this.validity = new DelegatingValidity(vertex, scorers.build());
    }

    public final LabelProto createLabel(IconRenderer labelLayer) {
        // Passing any renderer other than an AnchoredIconRenderer throws ClassCastException here.
        IconRenderer renderer = (AnchoredIconRenderer) labelLayer;
        PaintStyle anchor = renderer.renderContext.styleFor(Defaults.PRIMARY);
        PaintStyle anchor2 = renderer.renderContext.styleFor(Defaults.SECONDARY);
        // target must be a TimedStep. createIcon also queues the icon on the renderer, so flush
        // can later remove its image layer.
        PendingIcon pendingIcon = renderer.createIcon((TimedStep) this.target);
        AtomicReference pending = pendingIcon.pending;
        v9.a0_2 loader = v9.k_2.d(new DeferredCall(18, pendingIcon));
        // Installs the loader unless another supplier was set first.
        while (!pending.compareAndSet(null, loader) && pending.get() == null) {}
        // Whichever supplier ended up installed yields the image. If flush cleared the reference
        // after the loop, get() returns null and getClass() throws NullPointerException.
        v9.a0_2 endpoint = (v9.a0_2) pending.get();
        endpoint.getClass();
        CameraController image = (CameraController) endpoint.bg();
        LabelBuilder builder = FeatureAdapter.forStyle(anchor);
        // The label gets the primary and secondary paint styles, the loaded image and the
        // renderer's layer.
        populateLabel(builder, anchor, anchor2, image, labelLayer.layer);
        LabelProto label = builder.build();
        com.google.android.libraries.navigation.internal.akp.v_2 copy = (com.google.android.libraries.navigation.internal.akp.v_2) label.bo(5,
                null);
        copy.y(label);
        return (LabelProto) ((LabelProtoBuilder) copy).u();
    }
}
