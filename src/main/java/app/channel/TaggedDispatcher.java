/*
 * Routes several unrelated callbacks through one class, choosing behaviour by an integer kind tag
 * fixed at construction. onMethodCall picks one of four method-channel handlers from kind,
 * clearState chooses between two incident objects, toPlaceList reads target as a building, and the
 * style getters read it as a LocationStyles. The one piece of shared state is the target field,
 * which each method casts to the type it expects. Constructors set kind once and either take the
 * target as given, derive it from a Building's parent, or create a fresh Flags or Stack for kinds
 * 21 and 25.
 */
package app.channel;

import java.util.HashMap;
import android.util.Log;
import app.callbacks.ResultCallback;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import android.os.Build;
import io.flutter.plugin.editing.g_2;
import io.flutter.plugin.editing.h_2;
import java.util.ArrayList;
import java.util.Stack;

import app.collect.Flags;
import app.level.Building;
import app.level.Level2;
import maps.render2.FloorInfo;
import app.delegate.MiscUtils;
import collect.DefaultState;
import collect.ActivityDefaults;

/**
 * Implements three interfaces at once, but the methods read target as different types, so only the
 * methods that match a given kind and target pairing can run without a ClassCastException.
 */
public final class TaggedDispatcher implements CallHandler, tokens.Clearable, decor.StyleSource {

    /**
     * Selects the branch taken in dispatch. Each constructor fixes the kind once.
     */
    public final int kind;
    /**
     * Left non-final so it can be assigned after construction. It holds a MultiTypeHolder for
     * kinds 0 and 2 and for the default channel branch, a PlatformViewsChannel for kind 1, a
     * Building for kind 15, a Flags for 21 and a Stack for 25.
     */
    public Object target;

    /**
     * Stores kind and target exactly as given, with no check that they belong together. A wrong
     * pairing surfaces only later, as a ClassCastException in whichever method casts target.
     */
    public TaggedDispatcher(int newKind, Object newTarget) {
        this.kind = newKind;
        this.target = newTarget;
    }

    /**
     * Builds a kind 15 dispatcher. If the building has a parent, the parent is stored instead of
     * the building. A child and its parent therefore yield the same target. Only one step up is
     * taken, so a grandparent is never reached.
     */
    public TaggedDispatcher(Building building) {
        this.kind = 15;
        MiscUtils.checkNotNullWithMessage("phoenixIndoorBuilding", (Object) building);
        Building parent = building.parent;
        this.target = parent != null ? parent : building;
    }

    /**
     * Converts the building's levels into a DefaultState holding one FloorInfo per level, in list
     * order, and needs target to be a Building. The count comes from casting the levels list to
     * ActivityDefaults and reading its size field, not from List.size(), so the list object must
     * really be that type. An empty levels list produces an empty floor list, which still goes
     * through DefaultState.fromList.
     */
    public DefaultState toPlaceList() {
        List levels = ((Building) this.target).levels;

        int count = ((ActivityDefaults) levels).size;

        // Presized to the level count so the adds never grow the backing array. For example, three
        // levels give capacity 3 and the loop fills indexes 0, 1 and 2.
        List<FloorInfo> floors = new ArrayList(count);

        int i = 0;

        while (i < count) {
            floors.add(new FloorInfo((Level2) levels.get(i)));
            i += 1;
        }

        return DefaultState.fromList(floors);
    }

    /**
     * Kind-only constructor. It creates the target itself for kind 21 (a Flags built with 0) and
     * kind 25 (an empty Stack). Every other kind leaves target null, so target has to be assigned
     * before any method casts and uses it.
     */
    public TaggedDispatcher(int newKind) {
        this.kind = newKind;
        switch (newKind) {
            case 21:
                target = new Flags(0);
                return;
            case 25:
                target = new Stack<>();
                return;
            default:
                return;
        }
    }

    /** Kind 22: an incident report's prompt timer ran out: the report is sent (IncidentReporter.submitReport). */
    @Override
    public void clearState() {
        // Kind 20 releases a RoadClosurePrompt. Every other kind is treated as holding an
        // IncidentReporter and submits the report.
        if (kind == 20) {
            ((app.pelvator.incident.RoadClosurePrompt) target).release();
            // Returning here keeps kind 20 from reaching the IncidentReporter cast below.
            return;
        }
        ((app.pelvator.incident.IncidentReporter) target).submitReport();
    }

    /**
     * Kind 0 answers the "flutter/mousecursor" calls, kind 1 the "flutter/platform_views" calls, kind 2 the
     * "flutter/scribe" calls and every other kind the "flutter/spellcheck" calls; target is the channel's holder.
     */
    @Override
    public void onMethodCall(
            MethodInvocation call,
            CallResult result) {
        // Each case handles one channel and then returns, and all replies go through result. A
        // branch that finds its handler null makes no result call at all, so the caller gets no
        // reply.
        switch (this.kind) {
            case 0: {

        {

                app.delegate.MultiTypeHolder holder =
                        (app.delegate.MultiTypeHolder) this.target;

                // With no ObjectDelegate attached, the call is dropped without success, error or
                // notImplemented.
                if ((app.delegate2.ObjectDelegate) holder.target != null) {

                    String method = call.method;

                    try {

                        // The hashCode comparison is a cheap pre-check and equals makes the actual
                        // decision. Any other method name leaves result untouched here, unlike the
                        // other channels, which answer unknown names with notImplemented.
                        if (method.hashCode() == -1307105544
                                && method.equals("activateSystemCursor")) {

                            // The arguments must be a HashMap. A null or different argument object
                            // makes this cast or the following get throw, and the outer catch then
                            // reports it as an "Unhandled error" message.
                            HashMap<String, Object> arguments =
                                    (HashMap<String, Object>) call.arguments;

                            // This local String kind shadows the int field kind for the rest of
                            // this branch.
                            String kind =
                                    (String) arguments.get("kind");

                            try {
                                ((app.delegate2.ObjectDelegate) holder.target)
                                        .setCursorType(kind);
                            } catch (Exception exception) {

                                // A failure from setCursorType gets its own message, and the
                                // return skips both the success reply and the outer handler, so
                                // exactly one reply is sent.
                                result.error(
                                        "error",
                                        "Error when setting cursors: "
                                                + exception.getMessage(),
                                        null);

                                return;
                            }

                            // Replies true only after setCursorType returned without throwing.
                            result.success(Boolean.TRUE);
                        }

                    } catch (Exception e) {

                        // Covers failures that happen before the inner try, such as the argument
                        // cast and the map lookup.
                        result.error(
                                "error",
                                "Unhandled error: " + e.getMessage(),
                                null);
                    }
                }

        }
    }
                return;
            case 1: {

        {

                // For kind 1, target is the PlatformViewsChannel itself, and its platformView
                // field holds the handler that does the work.
                PlatformViewsChannel holder =
                        (PlatformViewsChannel) this.target;

                // With no handler attached, the call is dropped without any reply, as in the
                // cursor branch.
                if ((PlatformViewHandler) holder.platformView != null) {

                    String method = call.method;
                    Object arguments = call.arguments;

                    // Names not listed reach default and get notImplemented. Each case answers
                    // only IllegalStateException with an error reply. Other exceptions, such as a
                    // ClassCastException from an argument of the wrong shape, propagate out of
                    // onMethodCall unanswered.
                    switch (method) {

                        case "create": {

                            Map<String, Object> params =
                                    (Map<String, Object>) arguments;

                            // An absent hybrid key counts as false. containsKey is tested first,
                            // so get is read only when the key exists.
                            boolean hybrid =
                                    params.containsKey("hybrid")
                                            && (Boolean) params.get("hybrid");

                            ByteBuffer byteBuffer = null;

                            // The params entry is optional; without it byteBuffer stays null and
                            // is passed on as null. When present, ByteBuffer.wrap shares the
                            // caller's byte array rather than copying it.
                            if (params.containsKey("params")) {

                                byteBuffer =
                                        ByteBuffer.wrap(
                                                (byte[]) params.get("params"));
                            }

                            try {

                                // (The tree named this check isTextureMode; assumed to be the
                                // engine composing with SurfaceControl, where every view is a
                                // platform view layer in the default display mode 0.)
                                // Texture mode takes precedence over the hybrid flag. Texture and
                                // hybrid creation both pass zero for position and size; only the
                                // last branch reads top, left, width and height.
                                if (((PlatformViewHandler) holder.platformView)
                                        .isSurfaceControlEnabled()) {

                                    // The display-mode argument 0 distinguishes this path from the
                                    // hybrid path, which passes 3. Both paths still go to
                                    // createForPlatformViewLayer.
                                    CreationRequest createParams =
                                            new CreationRequest(
                                                    (Integer) params.get("id"),
                                                    (String) params.get("viewType"),
                                                    0.0,
                                                    0.0,
                                                    0.0,
                                                    0.0,
                                                    (Integer) params.get("direction"),
                                                    0,
                                                    byteBuffer);

                                    ((PlatformViewHandler) holder.platformView)
                                            .createForPlatformViewLayer(createParams);

                                    // Layer creation returns nothing to report, so the reply
                                    // carries null.
                                    result.success(null);

                                } else if (hybrid) {

                                    CreationRequest createParams =
                                            new CreationRequest(
                                                    (Integer) params.get("id"),
                                                    (String) params.get("viewType"),
                                                    0.0,
                                                    0.0,
                                                    0.0,
                                                    0.0,
                                                    (Integer) params.get("direction"),
                                                    3,
                                                    byteBuffer);

                                    ((PlatformViewHandler) holder.platformView)
                                            .createForPlatformViewLayer(createParams);

                                    result.success(null);

                                } else {

                                    // hybridFallback defaults to false in the same way as hybrid.
                                    // It selects mode 2 over mode 1 below, and it later decides
                                    // whether a -2 result from the handler is acceptable.
                                    boolean hybridFallback =
                                            params.containsKey(
                                                    "hybridFallback")
                                                    && (Boolean) params.get(
                                                    "hybridFallback");

                                    Integer viewId =
                                            (Integer) params.get("id");

                                    // top and left fall back to 0.0 when absent. width and height
                                    // are taken straight from the map with no default.
                                    CreationRequest createParams =
                                            new CreationRequest(
                                                    viewId,
                                                    (String) params.get("viewType"),
                                                    params.containsKey("top")
                                                            ? (Double) params.get("top")
                                                            : 0.0,
                                                    params.containsKey("left")
                                                            ? (Double) params.get("left")
                                                            : 0.0,
                                                    (Double) params.get("width"),
                                                    (Double) params.get("height"),
                                                    (Integer) params.get("direction"),
                                                    hybridFallback
                                                            ? 2
                                                            : 1,
                                                    byteBuffer);

                                    // The handler's return value is either a texture id to send
                                    // back to the caller or the marker -2 checked below.
                                    long textureId =
                                            ((PlatformViewHandler) holder.platformView)
                                                    .createForTextureLayer(createParams);

                                    // A value of -2 means the handler fell back to hybrid
                                    // composition. With hybridFallback set, that is accepted and
                                    // success(null) is sent. Otherwise an AssertionError is
                                    // thrown; it is not an IllegalStateException, so the catch
                                    // below does not answer it and it leaves onMethodCall. Any
                                    // other id, for example 7, is returned as success(7).
                                    if (textureId == -2L) {

                                        if (hybridFallback) {
                                            result.success(null);
                                        } else {
                                            throw new AssertionError(
                                                    "Platform view attempted to fall back to hybrid mode when not requested.");
                                        }

                                    } else {
                                        result.success(textureId);
                                    }
                                }

                            } catch (IllegalStateException e) {

                                // Log.getStackTraceString puts the whole stack trace into the
                                // message field, and the details argument stays null.
                                result.error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                            }

                            break;
                        }

                        case "dispose": {

                            Map<String, Object> dispatcherParams =
                                    (Map<String, Object>) arguments;

                            // The id is unboxed to int before the try, so a missing id fails
                            // before dispose is called and is not turned into an error reply.
                            int viewId =
                                    (Integer) dispatcherParams.get("id");

                            try {

                                ((PlatformViewHandler) holder.platformView)
                                        .dispose(viewId);

                                result.success(null);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                            }

                            break;
                        }

                        case "resize": {

                            Map<String, Object> resizeParams =
                                    (Map<String, Object>) arguments;

                            // Reads width, height and id from the map and passes them in that
                            // order. The request is built outside the try, so a bad value here is
                            // not answered with an error.
                            ResizeRequest size =
                                    new ResizeRequest(
                                            (Double) resizeParams.get("width"),
                                            (Double) resizeParams.get("height"),
                                            (Integer) resizeParams.get("id"));

                            try {

                                PlatformViewHandler currentView =
                                        (PlatformViewHandler) holder.platformView;

                                // This case makes no success call itself. result is wrapped in a
                                // ResultCallback built with 7 as its second argument and handed to
                                // resize, so any reply for a resize depends on that callback.
                                ResultCallback callback =
                                        new ResultCallback(result, 7);

                                currentView.resize(size, callback);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                            }

                            break;
                        }

                        case "offset": {

                            Map<String, Object> offsetParams =
                                    (Map<String, Object>) arguments;

                            try {

                                PlatformViewHandler currentView =
                                        (PlatformViewHandler) holder.platformView;

                                Integer id =
                                        (Integer) offsetParams.get("id");

                                Double top =
                                        (Double) offsetParams.get("top");

                                Double left =
                                        (Double) offsetParams.get("left");

                                // offset takes top before left and then the view id.
                                currentView.offset(
                                        top,
                                        left,
                                        id);

                                result.success(null);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                            }

                            break;
                        }

                        case "touch": {

                            // For touch, the arguments are a positional list of 16 entries,
                            // indexes 0 to 15, rather than a map.
                            List<Object> touchParams =
                                    (List<Object>) arguments;

                            // Entries 9 and 10 must arrive as Double and are narrowed to float,
                            // entry 15 may be any Number and is widened to long, and entries 5 and
                            // 6 pass through without a cast. The event is built outside the try,
                            // so a list shorter than 16 throws IndexOutOfBoundsException, which is
                            // not answered here.
                            TouchEvent dispatcherParams =
                                    new TouchEvent(
                                            (Integer) touchParams.get(0),
                                            (Number) touchParams.get(1),
                                            (Number) touchParams.get(2),
                                            (Integer) touchParams.get(3),
                                            (Integer) touchParams.get(4),
                                            touchParams.get(5),
                                            touchParams.get(6),
                                            (Integer) touchParams.get(7),
                                            (Integer) touchParams.get(8),
                                            (float)
                                                    ((Double) touchParams.get(9))
                                                            .doubleValue(),
                                            (float)
                                                    ((Double) touchParams.get(10))
                                                            .doubleValue(),
                                            (Integer) touchParams.get(11),
                                            (Integer) touchParams.get(12),
                                            (Integer) touchParams.get(13),
                                            (Integer) touchParams.get(14),
                                            ((Number) touchParams.get(15)).longValue());

                            try {

                                ((PlatformViewHandler) holder.platformView)
                                        .onTouch(dispatcherParams);

                                result.success(null);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                            }

                            break;
                        }

                        case "setDirection": {

                            Map<String, Object> directionParams =
                                    (Map<String, Object>) arguments;

                            Integer viewId =
                                    (Integer) directionParams.get("id");

                            Integer direction =
                                    (Integer) directionParams.get("direction");

                            try {

                                ((PlatformViewHandler) holder.platformView)
                                        .setDirection(
                                                viewId,
                                                direction);

                                result.success(null);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                            }

                            break;
                        }

                        case "clearFocus": {

                            // Here the arguments object is the bare view id, not a map.
                            Integer viewId =
                                    (Integer) arguments;

                            try {

                                ((PlatformViewHandler) holder.platformView)
                                        .clearFocus(viewId);

                                result.success(null);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                            }

                            break;
                        }

                        case "synchronizeToNativeViewHierarchy": {

                            // The argument is a bare Boolean and is passed on as received.
                            Boolean synchronizeToNative =
                                    (Boolean) arguments;

                            try {

                                ((PlatformViewHandler) holder.platformView)
                                        .synchronizeToNativeViewHierarchy(synchronizeToNative);

                                result.success(null);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                            }

                            break;
                        }

                        default:
                            result.notImplemented();
                            break;
                    }
                }

        }
    }
                return;
            case 2: {

        {

                // Kind 2 uses the same MultiTypeHolder shape as kind 0 but expects a g_2 in the
                // holder's target.
                app.delegate.MultiTypeHolder holder =
                        (app.delegate.MultiTypeHolder) this.target;

                g_2 scribeHandler =
                        (g_2) holder.target;

                if (scribeHandler != null) {

                    switch (call.method) {

                        case "Scribe.startStylusHandwriting":

                            // Below SDK 33, an error reply is sent and c() is not called.
                            if (Build.VERSION.SDK_INT < 33) {

                                result.error(
                                        "error",
                                        "Requires API level 33 or higher.",
                                        null);

                                // This break exits the inner switch, and the case's return follows
                                // it.
                                break;
                            }

                            try {

                                scribeHandler.c();
                                result.success(null);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        e.getMessage(),
                                        null);
                            }

                            break;

                        // This call has no SDK version check.
                        case "Scribe.isFeatureAvailable":

                            try {

                                Boolean available =
                                        scribeHandler.a();

                                result.success(available);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        e.getMessage(),
                                        null);
                            }

                            break;

                        case "Scribe.isStylusHandwritingAvailable":

                            // This gate requires SDK 34, one level above the gate for the start
                            // call. On SDK 33, for example, the start call goes through but this
                            // query is answered with an error.
                            if (Build.VERSION.SDK_INT < 34) {

                                result.error(
                                        "error",
                                        "Requires API level 34 or higher.",
                                        null);

                                break;
                            }

                            try {

                                Boolean available =
                                        scribeHandler.b();

                                result.success(available);

                            } catch (IllegalStateException e) {

                                result.error(
                                        "error",
                                        e.getMessage(),
                                        null);
                            }

                            break;

                        default:
                            result.notImplemented();
                            break;
                    }
                }
        }
    }
                return;
            // Every kind other than 0, 1 and 2 ends up here, so target must be a MultiTypeHolder
            // whose own target is an h_2.
            default: {

        {

                app.delegate.MultiTypeHolder holder =
                        (app.delegate.MultiTypeHolder) this.target;

                if ((h_2) holder.target != null) {

                    String method = call.method;
                    Object arguments = call.arguments;

                    // Only SpellCheck.initiateSpellCheck is handled; any other name gets
                    // notImplemented.
                    if (!method.equals("SpellCheck.initiateSpellCheck")) {
                        result.notImplemented();
                    } else {

                        try {

                            // The arguments form a positional list with the text at index 0 and
                            // the locale at index 1. The code reads them in the reverse order,
                            // locale first.
                            ArrayList<Object> arguments2 =
                                    (ArrayList<Object>) arguments;

                            String locale =
                                    (String) arguments2.get(1);

                            String text =
                                    (String) arguments2.get(0);

                            ((h_2) holder.target)
                                    .a(
                                            text,
                                            locale,
                                            result);

                        } catch (IllegalStateException e) {

                            // Only IllegalStateException is answered here. Because result is
                            // handed to a() above, this branch sends no success reply of its own.
                            result.error(
                                    "error",
                                    e.getMessage(),
                                    null);
                        }
                    }
                }

        }
    }
                return;
        }
    }

    // decor.StyleSource: kind 12 (the decoration queue's network-mode styles) holds a LocationStyles.
    @Override
    public Object listStyle(boolean primary) {
        // Each getter passes a fixed part name and a primary flag to styleFor, and getters without
        // a parameter pass false. All five need target to be a LocationStyles.
        return ((app.navigation.decor.LocationStyles) target).styleFor("list", primary);
    }

    @Override
    public Object leadingStyle() {
        // Asks for the "leading" part with primary fixed to false.
        return ((app.navigation.decor.LocationStyles) target).styleFor("leading", false);
    }

    @Override
    public Object spacerStyle() {
        // Asks for the "spacer" part with primary fixed to false.
        return ((app.navigation.decor.LocationStyles) target).styleFor("spacer", false);
    }

    @Override
    public Object labelStyle(boolean primary) {
        // Forwards the caller's primary flag with the "label" part, the same way listStyle does
        // for "list".
        return ((app.navigation.decor.LocationStyles) target).styleFor("label", primary);
    }

    @Override
    public Object buttonStyle() {
        // Asks for the "button" part with primary fixed to false.
        return ((app.navigation.decor.LocationStyles) target).styleFor("button", false);
    }
}
