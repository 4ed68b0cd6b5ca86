/*
 * Backs several unrelated interfaces with one class: each constructor fixes kind and stores the
 * object that the methods cast target to. A method therefore works only on an instance built with
 * the matching target; any other target makes the cast throw ClassCastException. The methods group
 * into style lookups over a StyleSource or a StyleTable, setters on a ResourceRef, request
 * delivery through an Executor, issuer lookup in a certificate index, fetch callbacks into a
 * ResultCollector, and Android Auto camera helpers over a ViewRegistry. kind itself is read only
 * by the int constructor's switch and by toString.
 */
package app.navigation.bridge2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import app.future.AsyncCallable;
import app.future.FutureChains;
import app.future.Scheduler;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import render.RendererHolder;
import render.RendererListener;

import app.maps2.AndroidAutoView;
import app.maps2.AutoViewApi;
import app.maps2.FlutterError;
import app.maps2.LatLngBoundsDto;
import app.maps2.LatLngDto;
import app.maps2.MapViewController;
import app.maps2.MapsListener;
import app.maps2.ViewRegistry;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import javax.security.auth.x500.X500Principal;

import model.LatLng;
import mapmodel.LatLngBounds;
import mapmodel.ResourceRef;

import app.messages4.Defaults;
import app.messages4.NumberedEnum;



import app.ui.resources.DrawableResource;

import app.polyline.NavEntityBase;
import app.polyline.StyleResult;
import app.polyline.StyleSource;
import app.polyline.StyleTable;
import app.polyline.TileRequest;

import lookup.StyleMap;

import app.proto13.StyleKind;

import app.tasks2.Task;
import app.tasks2.TaskListener;

import gps.ServiceConfig;

import app.lanes.LiveLaneVisualization;

import app.dispatch.HandlerExecutor;
import app.dispatch.TaskRunnable;
import app.dispatch.TaskRunner;

import app.maps.MapUtils;

import app.core3.Lazies;
import app.core3.TypedHolder;

import app.adapter.HttpClientFactory;

import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;

import metrics.MetricEvent;

import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;

import request.ChildMessage;
import request.LogTag;
import request.Request;
import request.RequestError;

import lifecycle.ResumeListener;

import stylekit.RouteStyleSupplier;
import stylekit.StyleSupplier;

import trust.IssuerIndex;

import inject.ValueProvider;

import tables.TableOffsets;
import tables.TableRef;
import tables.TableVector;

import bytes.ByteSource;

import images.ContextInitializer;

import loading.LoadCallback;
import loading.LoadStep;
import loading.LoadTask;

import flags.Flag;
import flags.FlagRegistry;
import flags.Flags;

import futurewrap.FutureAdapters;

import styles.StyleSet;

import results.Results;

import settings.SettingsProvider;

import tracking.TrackingSession;

import client.ClientHandle;
import client.TaskDispatcher;

import clientstate.ConnectionState;

import holder.ValueHolder;

import permissions.PermissionResult;

import io.flutter.embedding.engine.renderer.j_2;

import fetching.FetchResult;
import fetching.ResultCollector;

import lists.ItemList;
import lists.ListOfOne;

/**
 * The kinds of TypedAdapter whose classes are still missing (out of the build until their classes exist).
 * TypedAdapter keeps the plain holder, kinds 10, 14, 18, 25 (the occlusion scorer), 26 (the 16-slot style
 * table) and 28 and the image-registry methods.
 */
public class TypedAdapterKinds implements LogTag, ResumeListener, StyleSupplier, RouteStyleSupplier, AsyncCallable,
        com.dexterous.flutterlocalnotifications.f_2, IssuerIndex, FetchCallback, ValueProvider, TaskListener,
        RendererListener, MapsListener, AutoViewApi, MetricEvent {

    /**
     * The per-kind delegate; every method casts it to the type it needs, so it must match the
     * constructor that built this instance.
     */
    public Object target;
    /**
     * Set by each constructor; toString prints the TableVector contents only for 9.
     */
    public final int kind;

    public TypedAdapterKinds(final Context context) {
        this.kind = 0;
        // Kind 0 wraps a ContextInitializer for the context in a lazy value.
        this.target = Lazies.of(new ContextInitializer(context, 3));
        Lazies.of(new ExtraData(this, 0));
        Lazies.of(new ExtraData(this, 1));
    }

    /**
     * Kinds of TypedAdapter(int): each case preallocates the target that the matching methods cast to.
     */
    public TypedAdapterKinds(int n) {
        this.kind = n;
        // Only 16 and 22 are accepted; any other n throws AssertionError before target is
        // assigned.
        switch (n) {
            default: {
                throw new AssertionError(n);
            }
            case 16: {
                final LiveLaneVisualization visualization = new LiveLaneVisualization();
                // Kind 16 stores the list from a ListOfOne built around a new
                // LiveLaneVisualization.
                this.target = (ItemList) new ListOfOne(visualization).list;
                break;
            }
            case 22: {
                // Kind 22 starts from a fresh ResourceRef, which setPoints, setHoles and the style
                // setters then mutate.
                this.target = new ResourceRef();
                break;
            }
        }
    }

    /**
     * Indexes certificates by subject name so findIssuer can fetch the candidate issuers of a
     * certificate in one map lookup.
     */
    public TypedAdapterKinds(final X509Certificate[] certificates) {
        this.kind = 2;
        this.target = new LinkedHashMap<X500Principal, List<X509Certificate>>();
        for (int length = certificates.length, i = 0; i < length; ++i) {
            final X509Certificate x509Certificate = certificates[i];
            final X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // Certificates that share a subject go into one list, in array order, so findIssuer
            // tries them in the order given.
            List<X509Certificate> list = ((LinkedHashMap<X500Principal, List<X509Certificate>>)target).get(subjectX500Principal);
            if (list == null) {
                list = new ArrayList<X509Certificate>(1);
                ((LinkedHashMap<X500Principal, List<X509Certificate>>)target).put(subjectX500Principal, list);
            }
            list.add(x509Certificate);
        }
    }

    public TypedAdapterKinds(final Handler handler) {
        this.kind = 1;
        // Kind 1 wraps the handler; deliverResponse and deliverError cast target to Executor to
        // post their work.
        this.target = new HandlerExecutor(handler, 1);
    }

    public TypedAdapterKinds(final TrackingSession session, final HttpClientFactory httpClientFactory) {
        this.kind = 8;
        // Kind 8 keeps the session, which onDrawableChanged passes to HttpClientFactory.refresh.
        this.target = session;
    }

    public TypedAdapterKinds(final ViewRegistry viewRegistry) {
        this.kind = 20;
        // Kind 20 keeps the registry that requireAndroidAutoView reads the current view from.
        this.target = viewRegistry;
    }

    public TableRef getItemAt(final int index) {
        final TableVector vector = (TableVector)this.target;
        // An index at or past length yields TableRef.EMPTY instead of throwing.
        if (index >= vector.length) {
            return TableRef.EMPTY;
        }
        // Byte position of the element; for example, elementSize 4, offset 16 and index 3 give 3 *
        // 4 + 16 = 28.
        final int position = index * vector.elementSize + vector.offset;
        final ByteSource buffer = (ByteSource)vector.buffer;
        return new TableRef(buffer, TableOffsets.resolve(buffer, position, vector.elementSize), 1);
    }

    public AndroidAutoView requireAndroidAutoView() {
        try {
            final AndroidAutoView view = ((ViewRegistry)this.target).androidAutoView;
            if (view == null) {
                // A missing view becomes a FlutterError with code "viewNotFound", which a Flutter
                // caller can match.
                throw new FlutterError("viewNotFound", "No valid android auto view found", null);
            }
            return view;
        }
        catch (final Throwable t) {
            // rethrowUnchecked passes the original throwable on unchanged, including the
            // FlutterError above.
            throw rethrowUnchecked(t);
        }
    }

    public LatLngBoundsDto getViewportBounds() {
        // Copies both corners of the visible bounds into DTOs, southwest first, then northeast.
        final LatLngBounds bounds = this.requireAndroidAutoView().getBounds();
        final LatLng southwest = bounds.southwest;
        final double swLatitude = southwest.latitude;
        final double swLongitude = southwest.longitude;
        final LatLngDto southwestDto = new LatLngDto(swLatitude, swLongitude);
        final LatLng northeast = bounds.northeast;
        final double neLatitude = northeast.latitude;
        final double neLongitude = northeast.longitude;
        return new LatLngBoundsDto(southwestDto, new LatLngDto(neLatitude, neLongitude));
    }

    public void setViewport(final LatLngBoundsDto boundsDto, final double padding) {
        // padding is given in density-independent units and converted with the system density;
        // padding 16 at density 2.5 gives 40 pixels, and the int cast truncates.
        final float density = Resources.getSystem().getDisplayMetrics().density;
        final MapViewController requireAndroidAutoView = this.requireAndroidAutoView();
        final LatLng latLng = new LatLng(boundsDto.southwest.latitude, boundsDto.southwest.longitude);
        final LatLng latLng2 = new LatLng(boundsDto.northeast.latitude, boundsDto.northeast.longitude);
        requireAndroidAutoView.getMap().moveCamera(MapUtils.newLatLngZoom(new LatLngBounds(latLng, latLng2), (int)(density * padding)));
    }

    public void removeChildAt(final int index) {
        final RecyclerView recyclerView = (RecyclerView)this.target;
        // getChildAt returns null for an index with no child, so the detach steps are skipped;
        // removeViewAt still runs with that index.
        final View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            // The detach notice and clearAnimation come before removeViewAt, while the child is
            // still in the RecyclerView.
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public void onResume() {
    }

    @Override
    public Object defaultStyle() {
        final StyleSet styles = ((StyleSource)this.target).styles;
        // getClass throws NullPointerException early if styles is null; defaultStyle returns
        // secondary, the same value as secondaryStyle.
        styles.getClass();
        return styles.secondary;
    }

    @Override
    public Object primaryStyle() {
        ((StyleSource)this.target).styles.getClass();
        return ((StyleSource)this.target).styles.primary;
    }

    @Override
    public bx_2 callAsync() {
        final LoadTask task = (LoadTask)this.target;
        // The load chain continues from task.future: a LoadCallback built on this step is applied
        // on the task's scheduler, and the result is wrapped for the caller.
        final LoadStep step = new LoadStep(task, 2);
        final int flagCount = FlagRegistry.count;
        final Flag flag = Flags.of(false);
        final LoadCallback callback = new LoadCallback(6, flag, step);
        return FutureAdapters.wrap(FutureChains.transform((bx_2)task.future, callback, (Scheduler)task.scheduler));
    }

    @Override
    public void onResponse(final Request request, final ChildMessage childMessage) {
        // A plain response is delivered with no follow-up TaskRunner.
        this.deliverResponse(request, childMessage, null);
    }

    @Override
    public Object secondaryStyle() {
        ((StyleSource)this.target).styles.getClass();
        return ((StyleSource)this.target).styles.secondary;
    }

    @Override
    public Object highlightStyle() {
        ((StyleSource)this.target).styles.getClass();
        return ((StyleSource)this.target).styles.tertiary;
    }

    @Override
    public Object selectedStyle() {
        ((StyleSource)this.target).styles.getClass();
        // selectedStyle returns tertiary, the same style as highlightStyle.
        return ((StyleSource)this.target).styles.tertiary;
    }

    @Override
    public void setPoints(final ArrayList list) {
        final ResourceRef resourceRef = (ResourceRef)this.target;
        resourceRef.getClass();
        final Iterator<LatLng> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Points are appended to those already held; repeated calls accumulate rather than
            // replace.
            resourceRef.points.add(iterator.next());
        }
    }

    @Override
    public Object get() {
        return this.target;
    }

    @Override
    public void setFillColor(final int fillColor) {
        ((ResourceRef)this.target).fillColor = fillColor;
    }

    @Override
    public Object styleFor(final boolean highlighted) {
        final StyleSource styleSource = (StyleSource)this.target;
        final StyleSet styles = styleSource.styles;
        // A highlighted request always gets tertiary; otherwise StyleSource.select picks a style
        // from level.
        if (highlighted) {
            styles.getClass();
            return styles.tertiary;
        }
        final int level = styleSource.level;
        styles.getClass();
        return StyleSource.select(level, styles);
    }

    @Override
    public void populate(final NavigationStateBuilder navigationStateBuilder) {
        final Boolean enabled = (Boolean)((SettingsProvider)this.target).flag.get();
        // A null or FALSE flag value both give false.
        final boolean isEnabled = enabled != null && enabled.equals(Boolean.TRUE);
        if (!navigationStateBuilder.instance.isMutable()) {
            // The builder's message must be mutable before fields are written, so an immutable
            // instance is copied first.
            navigationStateBuilder.copyOnWrite();
        }
        final NavigationState navigationState = (NavigationState)navigationStateBuilder.instance;
        // Sets bit 0x200000 in bitField0 to record that enabled has been set.
        navigationState.bitField0 |= 0x200000;
        navigationState.enabled = isEnabled;
    }

    @Override
    public void onDrawableChanged(final DrawableResource drawableResource) {
        HttpClientFactory.refresh((TrackingSession)this.target);
    }

    @Override
    public void onComplete(final Object o) {
        final ServiceConfig serviceConfig = (ServiceConfig)o;
        final ConnectionState state = ((ClientHandle)this.target).state;
        final int statusCode = 2441;
        Task task;
        // pending is cleared and the queued task is read under the state's lock; dispatch runs
        // after the lock is released.
        synchronized (state) {
            state.pending = false;
            task = (Task)((ValueHolder)state.request).value;
        }
        if (task != null) {
            ((TaskDispatcher)state.dispatcher).dispatch(task, statusCode);
        }
    }

    @Override
    public Object resolveStyle(final StyleResult styleResult, final TileRequest tileRequest, final boolean active) {
        // An absent style falls back to UNKNOWN_STYLE as the lookup key.
        final StyleKind styleKind = (StyleKind)styleResult.style.orElse(StyleKind.UNKNOWN_STYLE);
        final NumberedEnum status = styleResult.status;
        status.getClass();
        // Any non-success status returns Results.failure with that status and skips the table.
        if (status != Defaults.SUCCESS) {
            return Results.failure(status);
        }
        final TypedHolder typedHolder = (TypedHolder)this.target;
        // Active and highlighted requests use the highlighted map, active ones the active map, and
        // all others the inactive map; each returns its default when the map has no entry for
        // styleKind.
        if (active) {
            if (tileRequest.highlighted) {
                final StyleTable table = ((NavEntityBase)typedHolder.value).styles;
                table.getClass();
                final StyleMap highlightedStyles = table.highlightedStyles;
                Object style = table.highlightedDefault;
                final Object value = highlightedStyles.get(styleKind);
                if (value != null) {
                    style = value;
                }
                return style;
            }
            final StyleTable table = ((NavEntityBase)typedHolder.value).styles;
            table.getClass();
            final StyleMap activeStyles = table.activeStyles;
            Object style = table.activeDefault;
            final Object value = activeStyles.get(styleKind);
            if (value != null) {
                style = value;
            }
            return style;
        }
        else {
            final StyleTable table = ((NavEntityBase)typedHolder.value).styles;
            table.getClass();
            final StyleMap inactiveStyles = table.inactiveStyles;
            Object style = table.inactiveDefault;
            final Object value = inactiveStyles.get(styleKind);
            if (value != null) {
                style = value;
            }
            return style;
        }
    }

    @Override
    public void deliverError(final Request request, final RequestError error) {
        // The error is wrapped in a ChildMessage and posted with no TaskRunner, after the
        // "post-error" marker.
        request.addMarker("post-error");
        ((Executor)this.target).execute(new TaskRunnable(request, new ChildMessage(error), null, 1));
    }

    @Override
    public void onRequestInProgress() {
        ((PermissionResult)this.target).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    @Override
    public Object resolveFallbackStyle(final StyleResult styleResult) {
        final StyleKind styleKind = (StyleKind)styleResult.style.orElse(StyleKind.UNKNOWN_STYLE);
        final NumberedEnum status = styleResult.status;
        status.getClass();
        // Unlike resolveStyle, any non-success status maps to failure(Defaults.FAILED), not to the
        // status received.
        if (status != Defaults.SUCCESS) {
            return Results.failure(Defaults.FAILED);
        }
        final StyleTable table = ((NavEntityBase)((TypedHolder)this.target).value).styles;
        table.getClass();
        final StyleMap fallbackStyles = table.fallbackStyles;
        Object style = table.fallbackDefault;
        final Object value = fallbackStyles.get(styleKind);
        if (value != null) {
            style = value;
        }
        return style;
    }

    @Override
    public void attachRenderer(final j_2 renderer) {
        ((RendererHolder)this.target).renderer = renderer;
    }

    @Override
    public X509Certificate findIssuer(final X509Certificate x509Certificate) {
        // Candidates are the certificates whose subject equals this certificate's issuer; a
        // self-signed certificate in the index can therefore be returned as its own issuer.
        final List<X509Certificate> list = ((LinkedHashMap<X500Principal, List<X509Certificate>>)this.target).get(x509Certificate.getIssuerX500Principal());
        if (list != null) {
            for (final X509Certificate candidate : list) {
                final PublicKey publicKey = candidate.getPublicKey();
                try {
                    // verify throws on a signature mismatch, so the first candidate whose key
                    // verifies is returned; null means no candidate matched.
                    x509Certificate.verify(publicKey);
                    return candidate;
                }
                catch (final Exception e) {
                    // Not signed by this candidate; try the next one.
                }
            }
        }
        return null;
    }

    @Override
    public void setVisible(final boolean visible) {
        ((ResourceRef)this.target).visible = visible;
    }

    @Override
    public void detachRenderer() {
        ((RendererHolder)this.target).renderer = null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 9: {
                final TableVector vector = (TableVector)this.target;
                final int length = vector.length;
                final StringBuilder sb = new StringBuilder();
                sb.append('[');
                // A separator is added only between elements, so a length of 0 gives "[]" and a
                // length of 1 gives no comma.
                for (int i = 0; i < length; ++i) {
                    vector.get(i).appendTo(sb);
                    if (i != length - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append("]").toString();
            }
        }
    }

    @Override
    public void setHoles(final ArrayList list) {
        final Iterator<List> iterator = list.iterator();
        while (iterator.hasNext()) {
            final ResourceRef resourceRef = (ResourceRef)this.target;
            final Iterable iterable = iterator.next();
            resourceRef.getClass();
            // Each hole is copied into a new list, so later changes to the caller's iterables do
            // not reach resourceRef; existing holes are kept.
            final ArrayList hole = new ArrayList();
            final Iterator iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                hole.add(iterator2.next());
            }
            resourceRef.holes.add(hole);
        }
    }

    @Override
    public void deliverResponse(final Request request, final ChildMessage childMessage, final TaskRunner taskRunner) {
        synchronized (request.lock) {
            // delivered is set under request.lock before the response is posted.
            request.delivered = true;
        }
        request.addMarker("post-response");
        ((Executor)this.target).execute(new TaskRunnable(request, childMessage, taskRunner, 1));
    }

    @Override
    public void onPermissionResult(final boolean granted) {
        ((PermissionResult)this.target).success(granted);
    }

    @Override
    public void setClickable(final boolean clickable) {
        ((ResourceRef)this.target).clickable = clickable;
    }

    @Override
    public void onSuccess(final FetchRequest request, final Object o) {
        final FetchResult result = (FetchResult)o;
        // This block and the synchronized onFailure share this instance's monitor, so results and
        // errors reach the collector one at a time.
        synchronized (this) {
            ((ResultCollector)this.target).onResult(result);
        }
    }

    @Override
    public void setStrokeWidth(final float strokeWidth) {
        ((ResourceRef)this.target).strokeWidth = strokeWidth;
    }

    @Override
    public void setGeodesic(final boolean geodesic) {
        ((ResourceRef)this.target).geodesic = geodesic;
    }

    @Override
    public void setStrokeColor(final int strokeColor) {
        ((ResourceRef)this.target).strokeColor = strokeColor;
    }

    @Override
    public synchronized void onFailure(final FetchRequest request, final FetchError error) {
        ((ResultCollector)this.target).onError(error);
    }

    @Override
    public void setZIndex(final float zIndex) {
        ((ResourceRef)this.target).zIndex = zIndex;
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        // The cast to T is erased, so t is thrown unchanged; the RuntimeException return type lets
        // callers write "throw rethrowUnchecked(t)".
        throw (T) t;
    }
}
