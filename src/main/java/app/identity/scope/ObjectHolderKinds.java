/*
 * Wraps one delegate object and lets it serve, through the many interfaces it implements, the role
 * that matches the delegate's runtime type. Each method casts the delegate to the type its role
 * needs and works only on that object, so calling a method meant for another role fails with a
 * ClassCastException. Most constructors store the given object as the delegate. Others build a
 * delegate from their arguments: a zero vector, a 16-entry copy of drawable resources, an
 * unmodifiable map copy, or a clip handler chosen by API level. The two route-fetch callbacks lock
 * the fetcher, so a result and an error are never applied at the same time.
 */
package app.identity.scope;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.view.View;
import android.widget.Scroller;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.messages4.Anchor;
import app.binder.BinderStub;
import app.callbacks.CallbackHandler;
import app.cancel.Cancellable;
import classids.ClassIdent;
import deserialization.ClassDataSource;
import deserialization.ClassData;
import app.clipdata.ClipDataHandler;
import app.config.ConfigKeys;
import app.config.ConfigStore;
import app.config.keys.ConfigKey;
import app.config.values.ConfigValue;
import app.core.Checks;
import app.core3.Endpoint;
import coroutines.context.Continuation;
import app.descriptors.ClassDescriptor;
import app.descriptors.FragmentLookup;
import app.descriptors.ModuleDescriptor;
import app.directions.DirectionsResult;
import app.directions.data.DirectionsPayload;
import app.ui.resources.DrawableResource;
import app.eligibility.Eligibility;
import app.endpoints.EndpointBinding;
import app.events.EventLogger;
import app.flow.ValueCollector;
import app.flow.FlowSource;
import app.flowops.WrappingCollector;
import app.flutterhost.PluginHost;
import app.flutterhost.RendererBinding;
import app.future.AsyncCallable;
import app.future.BaseFuture;
import app.handlers.ValueHandler;
import app.navigation.bridge2.TypedAdapter;
import app.values2.LongId;
import app.items.ItemHolder;
import oa0.q;
import app.lines.LineOptions;
import app.lines.MapPoint;
import app.lines.MarkerItem;
import app.listeners.ListenerProvider;
import app.loader.LoaderCallback;
import app.maps.util.MapsUtils;
import app.mapshost.MapsHostCallback;
import app.mapshost.MapsHostListener;
import app.mapshost.ViewRegistry;
import app.math.VectorMath;
import nav.events.EventContext;
import app.navigation.bridge.MediaRouteConnector;
import app.navigation.bridge.RouteAction;
import app.navigation.bridge.RouteCoordinator;
import app.navigation.bridge.RouteListener;
import app.navigation.bridge.RouteProviderInfo;
import app.navigation.bridge.RouteRecord;
import app.navigation.bridge.RouteUpdate;
import app.offline.ResultCodes;
import app.offline.RouteFetcher;
import app.offline.RouteLogBuilder;
import app.offline.RouteLogEvent;
import app.mapping.support.RouteResult;
import app.parcels.ParcelableHolder;
import app.parcels.ServiceStub;
import app.parcels.data.ParcelableData;
import app.permissions.PermissionBridge;
import app.map7.MapCallbacks;
import app.map7.PickListener;
import app.map7.UriFileUtils;
import app.reflect.ReflectionCache;
import app.remote.RemoteClient;
import app.requests.RequestData;
import app.sampling.Sampler;
import app.scoring.Scorer;
import app.tasks2.MessageSerializable;
import app.service.CallbackBinder;
import app.service.ParcelWriter;
import app.service.ServiceClient;
import app.service.ServiceProxy;
import app.core4.ServiceHolder;
import app.stepfinder.StepClassFinder;
import app.suspension.SuspendMarker;
import app.tasks.TaskSource;
import app.vectors.WeightVector;
import app.view.ViewPredicate;
import app.viewhelper.ViewHelperCallback;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import io.flutter.embedding.engine.renderer.j_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import net.eldatra.error.FetchError;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchRequest;

// app.identity.scope.ObjectHolder's roles whose classes are not in the build, with their constructors and
// interfaces, and kind 27 of its int constructor. Their creators name the hub; each kind's lines go back
// into it when its classes exist. Out of the build.
public final class ObjectHolderKinds
        implements FlowSource, ListenerProvider, ValueHandler, AsyncCallable, com.dexterous.flutterlocalnotifications.f_2, ViewHelperCallback, LoaderCallback, CallbackHandler, FetchCallback, MessageSerializable, ViewPredicate, Sampler, PluginHost, MapsHostCallback, MapsHostListener, ClassDataSource, Scorer {
    /**
     * Set exactly once by whichever constructor ran; its runtime type decides which of the methods
     * below can be called without a cast failure.
     */
    public final Object delegate;

    public ObjectHolderKinds(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Applies a route update that arrives for one of two actions. For the pending action, a new
     * record is built and handed to a fresh connector. For the last action, the current record is
     * edited in place. An update for any other action is dropped.
     */
    public final void updateRequest(RouteAction routeAction, RouteUpdate routeUpdate, Collection collection) {
        RouteRecord route;
        RouteCoordinator router = (RouteCoordinator) this.delegate;
        // The pending branch needs a non-null update, because the new record takes its id from the
        // update; a null update for the pending action falls through to the final return.
        if (routeAction == router.pendingAction && routeUpdate != null) {
            RouteProviderInfo provider = router.pendingRecord.provider;
            String routeId = routeUpdate.getId();
            route = new RouteRecord(provider, routeId, router.uniqueIdFor(provider, routeId));
            route.apply(routeUpdate);
            if (router.currentRecord == route) {
                return;
            }
        } else if (routeAction == router.lastAction) {
            if (routeUpdate != null) {
                router.updateRecord(router.currentRecord, routeUpdate);
            }
            router.currentRecord.setMembers(collection);
            return;
        } else {
            return;
        }
        // The pending action and record are read here, before they are cleared at the end, because
        // the new connector needs both.
        RouteAction routeAction2 = router.pendingAction;
        RouteRecord previousRecord = router.pendingRecord;
        MediaRouteConnector mediaRouteConnector = router.connector;
        // Any earlier connector is cancelled before the new one is made. Its listener is
        // unselected and released only if that connector had neither finished nor been cancelled,
        // so the listener never gets these calls twice. The field is cleared in either case.
        if (mediaRouteConnector != null) {
            RouteListener listener = mediaRouteConnector.listener;
            if (!mediaRouteConnector.finished && !mediaRouteConnector.cancelled) {
                mediaRouteConnector.cancelled = true;
                if (listener != null) {
                    listener.unselect(0);
                    listener.release();
                }
            }
            router.connector = null;
        }
        // The new connector is stored on the router before completeTransfer runs, so code reached
        // from completeTransfer sees it as the current connector.
        MediaRouteConnector mediaRouteConnector2 = new MediaRouteConnector(router, route, routeAction2, 3, previousRecord, collection);
        router.connector = mediaRouteConnector2;
        mediaRouteConnector2.completeTransfer();
        router.pendingRecord = null;
        router.pendingAction = null;
    }

    @Override
    public final Object collect(ValueCollector emitter, Continuation continuation) {
        // Collects the delegate flow through a WrappingCollector that wraps the given emitter,
        // passing the same continuation.
        final Object collect = ((FlowSource) this.delegate).collect(new WrappingCollector(emitter, 0), continuation);

        // The suspension marker is returned unchanged so the caller suspends too; any other
        // outcome means the collection finished, and q.a is returned in its place.
        return collect == SuspendMarker.COROUTINE_SUSPENDED ? collect : q.a;
    }

    @Override
    public final bx_2 getSource() {
        return (BaseFuture) this.delegate;
    }

    /**
     * Sends the delegate request over the client's service binder and routes the reply to the task
     * source through a callback binder.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource) obj2;
        RemoteClient client = (ServiceClient) obj;
        RequestData requestData = (RequestData) this.delegate;
        BinderStub stub = (ServiceProxy) client.getService();
        CallbackBinder callback = new CallbackBinder(0, taskSource);
        Parcel parcelN = stub.obtainParcel();
        // The parcel is written as request data, then the callback binder, then a null string, and
        // is sent with transaction code 63; the receiving side must read the fields in this same
        // order.
        ParcelWriter.write(parcelN, requestData);
        parcelN.writeStrongBinder(callback);
        parcelN.writeString(null);
        stub.transact(parcelN, 63);
    }

    @Override
    public final void onResult(FetchRequest request, Object obj) {
        final RouteFetcher fetcher = (RouteFetcher) this.delegate;
        RouteResult fetchResult = (RouteResult) obj;
        // Holds the same fetcher lock as onError, so cancelling, clearing the pending
        // request and storing the result happen as one step.
        synchronized (fetcher) {
            Cancellable pendingTask = fetcher.pendingTask;
            if (pendingTask != null) {
                pendingTask.cancel();
            }
            fetcher.pendingRequest = null;
            DirectionsResult directions = fetchResult.directions;
            Checks.checkPresent("Offline response must have directions", directions);
            // Builds a log event from a builder taken from the default event instance. The outcome
            // is set to result code 6 together with presence bit 1, and the payload with presence
            // bit 4.
            com.google.android.libraries.navigation.internal.akp.v_2 builder = (RouteLogBuilder) RouteLogEvent.DEFAULT_INSTANCE.u();
            if (!builder.b.o()) {
                builder.r();
            }
            RouteLogEvent event = (RouteLogEvent) builder.b;
            event.outcome = ResultCodes.forCode(6);
            event.presenceBits |= 1;
            DirectionsPayload payload = directions.payload;
            if (!builder.b.o()) {
                builder.r();
            }
            EventLogger eventSink = fetcher.eventSink;
            RouteLogEvent event2 = (RouteLogEvent) builder.b;
            // The getClass call makes a null payload throw here, before it is stored in the event.
            payload.getClass();
            event2.directions = payload;
            event2.presenceBits |= 4;
            RouteLogEvent built = (RouteLogEvent) builder.u();
            eventSink.getClass();
            // The response is stored before notifyListeners runs, so listeners woken here can
            // already read it.
            fetcher.response = fetchResult;
            fetcher.notifyListeners();
        }
    }

    @Override
    public final Object resolve() {
        ConfigKey key = ConfigKeys.DEFAULT_KEY;
        ((ConfigValue) ((ConfigStore) this.delegate).holder.value).getClass();
        throw null;
    }

    /**
     * This setter and the other LineOptions setters below each write a single field of the
     * delegate and do nothing else.
     */
    @Override
    public final void setScale(float scale) {
        ((LineOptions) this.delegate).scale = scale;
    }

    @Override
    public final void setItems(ArrayList items) {
        ((LineOptions) this.delegate).items = items;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        ((LineOptions) this.delegate).enabled = enabled;
    }

    @Override
    public final void addAllItems(ArrayList list) {
        // Points are appended in list order, after any points already present; an empty list
        // leaves the options unchanged.
        final LineOptions options = (LineOptions) this.delegate;
        options.getClass();
        for (MapPoint point : (ArrayList<MapPoint>) list) {
            options.points.add(point);
        }
    }

    @Override
    public final Object get() {
        // Makes a new PickListener with kind 10 for the context held by the adapter, with fresh
        // callbacks and file utilities on every call; nothing is cached.
        final Context context = (Context) ((TypedAdapter) this.delegate).value;
        final MapCallbacks callbacks = new MapCallbacks();
        final UriFileUtils fileUtils = new UriFileUtils();
        return new PickListener(context, callbacks, fileUtils, 10);
    }

    @Override
    public final void setMode(int mode) {
        ((LineOptions) this.delegate).mode = mode;
    }

    /**
     * Acts only when delegate.r returns true for the child. The child is then moved sideways by
     * its full width and made fully transparent, and the method returns true; otherwise the child
     * is left as it is.
     */
    @Override
    public final boolean matches(View child) {
        final SwipeDismissBehavior delegate = (SwipeDismissBehavior) this.delegate;
        if (delegate.r(child)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so rtl is 1 for right-to-left
            // children and 0 otherwise.
            final int rtl = 1 == child.getLayoutDirection() ? 1 : 0;
            final int swipeDirection = delegate.d;
            int left;
            // The offset is negative when d is 0 in a right-to-left layout, or d is 1 in a
            // left-to-right one. For example, a 300-pixel-wide child with d of 0 in a
            // left-to-right layout is moved by +300.
            if ((swipeDirection == 0 && rtl != 0) || (swipeDirection == 1 && rtl == 0)) {
                left = -child.getWidth();
            } else {
                left = child.getWidth();
            }
            final Field cachedField = ReflectionCache.cachedField;
            child.offsetLeftAndRight(left);
            child.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public final Object lookup(ConfigKey beam) {
        ((ConfigValue) ((ConfigStore) this.delegate).holder.value).getClass();
        throw null;
    }

    @Override
    public final void setListener(DrawableResource listener) {
        // The resource is stored before refresh runs, so the refresh already works with the new
        // value.
        final ServiceHolder delegate = (ServiceHolder) this.delegate;
        delegate.resource = listener;
        delegate.refresh();
    }

    @Override
    public final void logDiagnostic() {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final ClassData findClassData(ClassIdent classId) {
        // Looks through the module's fragments for the class's package. Only StepClassFinder
        // fragments are asked, and the first non-null class data is returned. The result is null
        // when no fragment finds the class or the package has no fragments.
        for (final ClassDescriptor classDescriptor : (ArrayList<ClassDescriptor>) FragmentLookup.fragmentsOf((ModuleDescriptor) this.delegate, classId.packageName)) {
            if (!(classDescriptor instanceof StepClassFinder)) {
                continue;
            }
            final ClassData result = ((StepClassFinder) classDescriptor).classFinder.findClassData(classId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Turns the install result code into its label for logging and then records the code on the
     * receiver. Code 9, and any code not listed, gets an empty label.
     */
    @Override
    public final void onInstallResult(final int resultCode, Object o) {
        String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with the second argument cast to a Throwable;
        // every other code is logged at debug level with no throwable. For example, code 2 logs
        // "RESULT_ALREADY_INSTALLED" at debug level.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            android.util.Log.e("ProfileInstaller", str, (Throwable)o);
        }
        else {
            android.util.Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver)this.delegate).setResultCode(resultCode);
    }

    @Override
    public final void onResume() {
        // Passes the binding's display listener to the current renderer through a; with no
        // renderer attached, nothing happens.
        final RendererBinding rendererBinding = (RendererBinding)this.delegate;
        final j_2 renderer = rendererBinding.renderer;
        if (renderer != null) {
            renderer.a(rendererBinding.displayListener);
        }
    }

    @Override
    public final void onPermissionBusy() {
        ((PermissionBridge)this.delegate).fail("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    @Override
    public final void attach(final j_2 flutterRenderer) {
        // The previous renderer gets the same g call with the display listener as in detach before
        // the new renderer replaces it. Nothing is called on the new renderer here; it first gets
        // the listener in onResume.
        final RendererBinding rendererBinding = (RendererBinding)this.delegate;
        final j_2 renderer = rendererBinding.renderer;
        if (renderer != null) {
            renderer.g(rendererBinding.displayListener);
        }
        rendererBinding.renderer = flutterRenderer;
    }

    @Override
    public final void writeRequest(Object obj, Object obj2) {
        // Sends the delegate parcelable over the holder's service stub with code 1, then sets a
        // null result on the item holder, which happens only after the send has returned.
        BinderStub stub = (ServiceStub) ((ParcelableHolder) obj).getService();
        ParcelableData data = (ParcelableData) this.delegate;
        Parcel parcelG = stub.newParcel();
        MapsUtils.writeParcelable(parcelG, data);
        stub.send(parcelG, 1);
        ((ItemHolder) obj2).setResult(null);
    }

    @Override
    public final void detach() {
        // The view is hidden first, then the old renderer gets g with the display listener. The
        // renderer field is cleared afterwards, so onResume does nothing until attach sets a new
        // one.
        final RendererBinding rendererBinding = (RendererBinding)this.delegate;
        rendererBinding.view.setAlpha(0.0f);
        final j_2 renderer = rendererBinding.renderer;
        if (renderer != null) {
            renderer.g(rendererBinding.displayListener);
        }
        rendererBinding.renderer = null;
    }

    @Override
    public final Object fetch(ConfigKey beam) {
        ((ConfigValue) ((ConfigStore) this.delegate).holder.value).getClass();
        throw null;
    }

    @Override
    public final void addMarkers(ArrayList list) {
        final LineOptions options = (LineOptions) this.delegate;
        options.getClass();
        // Markers are appended in list order after any already present; each element must be a
        // MarkerItem, or the loop fails with a ClassCastException.
        for (MarkerItem marker : (ArrayList<MarkerItem>) list) {
            options.markers.add(marker);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        ((PermissionBridge) this.delegate).complete(loading);
    }

    @Override
    public final Object query(ConfigKey beam) {
        ((ConfigValue) ((ConfigStore) this.delegate).holder.value).getClass();
        throw null;
    }

    /**
     * Kind 27 is the only kind accepted, and it stores a vector of four zeros. Every other kind
     * throws an AssertionError carrying that kind.
     */
    public ObjectHolderKinds(int kind) {
        switch (kind) {
            case 27:
                this.delegate = new WeightVector(0.0f, 0.0f, 0.0f, 0.0f);
                return;
            default:
                throw new AssertionError(kind);
        }
    }

    /**
     * Copies the first 16 drawable resources of the adapter's array into a new array of 16.
     * Entries past the sixteenth are ignored, a shorter array throws an
     * ArrayIndexOutOfBoundsException, and a null entry throws at getClass, so no null is ever
     * stored.
     */
    public ObjectHolderKinds(final TypedAdapter adapter) {
        int i = 0;
        this.delegate = new DrawableResource[16];
        while (i < 16) {
            final DrawableResource[] resources = (DrawableResource[]) this.delegate;
            final DrawableResource resource = ((DrawableResource[]) adapter.value)[i];
            resource.getClass();
            resources[i] = resource;
            ++i;
        }
    }

    public ObjectHolderKinds(final Endpoint endpoint) {
        this.delegate = new EndpointBinding(endpoint);
    }

    public ObjectHolderKinds(final ViewRegistry viewRegistry) {
        this.delegate = viewRegistry;
    }

    /**
     * Copies the map in source.a into a new HashMap and wraps it as unmodifiable, so later changes
     * to source.a do not show through this delegate.
     */
    public ObjectHolderKinds(final com.bumptech.glide.h_2 source) {
        this.delegate = Collections.unmodifiableMap((Map<?, ?>)new HashMap((Map<?, ?>)source.a));
    }

    @Override
    public final void setOpacity(float alpha) {
        ((LineOptions) this.delegate).opacity = alpha;
    }

    /**
     * From API level 25 up, the clip data goes to a ClipDataHandler; on older levels it goes to a
     * PickListener of kind 12.
     */
    public ObjectHolderKinds(final Uri uri, final ClipDescription clipDescription, final Uri pendingResult) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ClipDataHandler(uri, clipDescription, pendingResult);
            return;
        }
        this.delegate = new PickListener(uri, clipDescription, pendingResult, 12);
    }

    @Override
    public final void setCount(int count) {
        ((LineOptions) this.delegate).count = count;
    }

    @Override
    public final void setFlag(boolean flag) {
        ((LineOptions) this.delegate).flag = flag;
    }

    @Override
    public final void onError(final FetchRequest fetchRequest, FetchError result) {
        final RouteFetcher fetcher = (RouteFetcher) this.delegate;
        // Holds the same lock as onResult. The error is stored before listeners are notified.
        synchronized (fetcher) {
            Cancellable pendingTask = fetcher.pendingTask;
            if (pendingTask != null) {
                pendingTask.cancel();
            }
            Throwable cause = result.cause;
            fetcher.pendingRequest = null;
            // Result code 8 is reported together with the error before the error is stored on the
            // fetcher and listeners are notified.
            ResultCodes.report(8, result);
            fetcher.eventSink.getClass();
            fetcher.error = result;
            fetcher.notifyListeners();
        }
    }
}
