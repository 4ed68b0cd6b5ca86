/*
 * One stateless class serving as many small callbacks: a method-channel handler, an
 * int-to-ContractType decoder, fixed two-argument numeric functions, a step filter, an event
 * scorer and a route filter. Five shared instances are created eagerly, and because no method
 * reads instance state they all behave identically. Each callback works only from its arguments,
 * so calls can come in any order.
 */
package app.map7;

import android.graphics.Path;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;


import beyondHal2000.hanyan.R;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.adapter.EndAction;
import app.adapter.ModelNode;
import app.animation.TriangleHitTester;
import app.cache.CacheLabel;
import app.callout.RouteFilter;
import app.callout.StyleKey;
import app.channel.MethodHandler;
import app.channel.MethodInvocation;
import app.channel.MethodResult;
import app.config7.ClientOptions;
import app.delegate2.StepFilter;
import app.imaging.RateValue;
import app.messages4.Anchor;
import app.messages4.RouteMarker;
import app.navigation.proto2.DefaultFlag;
import app.proto14.ContractType;
import app.readiness.ReadinessCache;
import app.scoring.Scorer;
import app.steps.Step2;
import app.time.TimeSource;
import app.values2.LongId;

import config.suppliers.ListenerRegistry;

import labels.LabelInput;

import nav.events.EventContext;

import navigation.ActiveSession;

import tormera.BinaryFunction;

import java.io.File;

/// Implements assorted callback interfaces
// Roles whose types or members are not in the build (Handler2, SummaryFormatter, RpcProvider, RegistryListener,
// ProductFactory, TimeSource, EndAction, MarkerFilter, RouteFilter, HitPredicate) are in MapCallbacksKinds.
public final class MapCallbacks implements
                                BinaryFunction,
                                MethodHandler, StepFilter,
                                k0_2, Scorer, app.callout.RouteFilter {
    public static volatile MapCallbacks instance;
    public static MapCallbacks lastInstance;
    public static final MapCallbacks first = new MapCallbacks();
    public static final MapCallbacks second = new MapCallbacks();
    public static final MapCallbacks third = new MapCallbacks();
    public static final MapCallbacks fourth = new MapCallbacks();
    public static final MapCallbacks fifth = new MapCallbacks();

    /**
     * Builds a Path holding one open segment from (x, y) to (a, b); nothing closes it, so it
     * strokes as a straight line.
     */
    public static Path createLine(float x, float y, float a, float b){
        Path line=new Path();
        line.moveTo(x, y);
        line.lineTo(a, b);
        return line;
    }

    /**
     * Replies success with a null result to every invocation, whatever the method name or
     * arguments.
     */
    @Override public void onMethodCall(MethodInvocation m, MethodResult r) {
        r.success(null);
    }

    /**
     * Ids 0 to 2 map to named constants; any other id, including negatives, goes through default
     * to null and is then replaced. Example: 7 yields UNRECOGNIZED, never null.
     */
    @Override  public Object a(int codePoint) {
        final ContractType enumValueById = (switch (codePoint) {
          case 0 -> ContractType.UNKNOWN;
          case 1 -> ContractType.CONTRACT_HAPPY_MEAL;
          case 2 -> ContractType.ALLOWLIST_TOS;
          default -> null;
        });
        return enumValueById == null ? ContractType.UNRECOGNIZED : enumValueById;
    }

    /**
     * Returns the second argument unchanged; x is ignored.
     */
    @Override public double evaluate(double x, double y){return y;}

    /**
     * Keeps a step only when its enabled flag is set.
     */
    @Override public boolean accept(Step2 n) {
        return n.enabled;
    }

    /**
     * Negates x and ignores y; evaluateFirst below returns the constant -1 for any input.
     */
    @Override public double evaluateSecond(double x, double y){return -x;}
    @Override  public double evaluateFirst(double x, double y){return -1;}

    // 1 when both the point and the anchor match the context, else 0
    @Override public float compute2(LongId msg, EventContext ctx, n0_2 value, Anchor goal){
        // Calls equals on value and goal, so either being null throws NullPointerException, while
        // null extras or callback just give false.
        boolean samePoint = value.equals(ctx.getExtras());
        boolean sameAnchor = goal.equals(ctx.callback);
        return samePoint&&sameAnchor ? 1 : 0;
    }

    /**
     * Delegates straight to compute2, so scores are only ever 0 or 1.
     */
    @Override  public float score(LongId k, EventContext ctx,n0_2 msg, Anchor s) {
        return compute2(k, ctx,msg,s);
    }

    /**
     * The unpaved-road callouts' filter (OverlayConfig): true only when the router's options are enabled and the mode is
     * DRIVE or TWO_WHEELER. (MapCallbacksKinds' appliesTo, its settings read as the router's options, as the narrow-road filter reads them.)
     */
    @Override
    public boolean accepts(routing.Router m, app.imaging.RateValue value) {
        // The options object is cast to NavigationOptions on each call; the && short-circuits, so
        // the mode is compared only when the flag is set.
        return ((app.proto3.NavigationOptions) m.options.get()).enabled && (value == app.imaging.RateValue.DRIVE || value == app.imaging.RateValue.TWO_WHEELER);
    }
}
