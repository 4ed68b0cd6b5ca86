/*
 * Holds one of many small jobs per instance, chosen by the kind code passed to ServiceHolder, with
 * that job's objects spread over the five slots primary, secondary, tertiary, quaternary and
 * extra. Each constructor fixes a kind and a slot layout, and each method casts the slots to the
 * types its own constructor stored, so calling a method on an instance of another kind ends in
 * ClassCastException. dispose, isViewAttached, render and toString switch on kind; the other
 * instance methods assume one layout. For example, inflate, applyBindings and recycleState share
 * the InflationState pool of kind 8, and onCreate must run before the other map-view calls of kind
 * 7. Static helpers build and configure a Cronet engine, read a feature's priority value and split
 * string resources into word sets.
 */
package app.plugin;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import beyondHal2000.hanyan.R;

import actions.ReportAction;


import apimetrics.ApiEvent;

import base.EngineHandle;
import base.MapOptions;
import base.Verify;


import bindinglist.BindingCollector;



import client.ClientInfo;

import collect.IntKeyMap;

import collection2.CompactMap;

import collections.IterableUtils;
import collections.AvoidSpec;
import collections.Lists;

import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.internal.model.az_2;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.bw_2;
import com.google.android.libraries.geo.mapcore.renderer.by;
import com.google.android.libraries.geo.mapcore.renderer.ca_2;
import com.google.android.libraries.geo.mapcore.renderer.cc_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.r_2;


import constants.ConstantList;

import constvalues.ArrayValue;
import constvalues.ClassLiteral;

import content.FileProviderCompat;

import convert.Converter;

import convertsets.ConverterSet;

import core.ArrayVisitor;
import app.core2.MemberVisitor;
import app.guidance2.Mode;

import caching.BoundedCache;

import cronet.EngineBuilder;
import cronet.EngineConfigurator;

import curvular.BindingArray;
import curvular.BindingContext;
import curvular.BindingSlot;
import curvular.InflationRequest;
import curvular.InflationState;
import curvular.InflationTracing;
import curvular.LayoutInfo;
import curvular.RecyclableViewBinding;
import curvular.ScopedViewBinding;
import curvular.StubType;
import curvular.TraceToken;
import curvular.VerbContext;
import curvular.ViewBinding;
import curvular.ViewIdSource;
import app.adapter.ViewTag;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import app.geometry.SetHolder;
import app.geometry.SetProvider;

import enginecore.EngineBuilderBase;
import enginecore.EngineProvider;

import events.EventLogger;

import exec.SerialExecutor;
import exec.Task;

import app.util7.Provider;

import fileerrors.DirectoryCreateException;

import fileio.FileCopyException;

import flags.FeatureFlags;

import fmt.StringFormat;

import formatting.NameFormatter;

import future.Futures;
import app.camera4.RouteFuture;

import gmap.ImageOverlayHandle;
import gmap.MapHost;
import gmap.OverlayListener;
import gmap.OverlayManager;

import graph.ProviderNode;

import guidance.RoadName;

import hazards.HazardSource;

import helpers.ValueHelpers;

import iconset.IconSet;

import icons.IconId;


import images.ImageUrls;

import collect.FrozenList;
import immutable.FrozenListBase;
import immutable.FrozenListBuilder;
import immutable.ListBuilder;
import immutable.ListCollectors;
import immutable.SmallSet;

import app.proto3.Banner;
import incident.PromptDisplay;
import incident.PromptSeverity;
import incident.ReportSeverity;
import app.proto3.RouteOptions2;
import incident.UserIncidentType;

import incidentoptions.IncidentOption;

import incidenttypes.IncidentType;

import incidentui.IconSpec;
import incidentui.IncidentIcon;
import incidentui.IncidentIconMap;

import inflation.InflationException;

import infowindow.InfoWindowOverlay;
import infowindow.SpecBuilders;


import interceptors.RequestInterceptor;

import ioutil.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import lazy.LazyValue;
import kcore.Level;

import keys.IntPair;

import kmeta.KmVersion;
import kmeta.KmVersionKind;
import kmeta.KmVersionLevel;

import kt.Preconditions;

import labels.AnchorSource;
import labels.MapFeature;
import labels.TimestampedEntry;

import labelsrc.LabelSource;

import layerfactory.LayerFactory;

import layers.OverlayLayer;

import layouts.BindingSpec;
import layouts.IncludedLayout;
import layouts.LayoutChild;
import layouts.LayoutProperty;
import layouts.NamedLayout;
import layouts.StubInfo;
import layouts.StubLayout;
import layouts.StubProperty;
import layouts.ViewLayout;

import listeners.ListenerRegistry;

import listenersimpl.ListenerRegistryImpl;

import locale.LocaleUtils;

import localeprov.LocaleProvider;

import location.LocationSource;

import logging.Logs;

import map.render.MapController;

import mapmath.Camera;
import mapmath.Projection;
import mapmath.SimulationOptions;

import mappers.IncidentMapper;

import mapproto.AnchorPosition;
import mapproto.AnchorPositionBuilder;
import mapproto.ExtensionBag;
import mapproto.ExtensionBagBuilder;
import mapproto.Feature;
import mapproto.FeatureBuilder;
import mapproto.FeatureExtensionFields;
import mapproto.FeatureExtensions;
import mapproto.FeatureOptions;
import mapproto.FlagId;
import mapproto.FlagIds;
import mapproto.Geometry;
import mapproto.ImageOverlay;
import mapproto.ImageRef;
import mapproto.ImageRefBuilder;
import mapproto.ImageSet;
import mapproto.ImageSetBuilder;
import mapproto.LatLngPoint;
import mapproto.LayerConfig;
import mapproto.LineStyleSpec;
import mapproto.LineStyleSpecBuilder;
import mapproto.StrokeWidth;
import mapproto.StrokeWidthBuilder;
import mapproto.Style;
import mapproto.StyleBuilder;
import mapproto.StyleComponent;
import mapproto.StyleComponentBuilder;
import mapproto.StyleRule;
import mapproto.StyleRuleBuilder;
import mapproto.WorldEncoding;
import mapproto.ZoomBounds;

import maperrors.MainThreadException;

import maptypes.HighlightMode;
import maptypes.MapType;

import reporting.ErrorReporter;
import mapview.MapCallbackHolder;
import mapview.MapEnvironment;
import mapview.MapRuntime;
import mapview.MapViewDelegate;
import mapview.MarkerImpl;
import mapview.ViewMode;

import meta.LabelRequest;

import monitoring.RouteMonitor;

import navapi.FailedResult;
import navapi.QuotaChecker;
import navapi.QuotaCheckerImpl;
import navapi.RoutingRequestFactory;
import navapi.WaypointsCallback;
import navapi.WaypointsResult;

import navsdk.PendingRoute;
import navigation.RouteStatus;
import navsdk.RoutingOptions;
import navsdk.Waypoint;

import navstate.NavigationState;

import netconfig.NetworkConfig;
import cronet.QuicHint;

import app.notification4.GenericFailureException;

import app.core3.Holder;

import org.chromium.net.impl.JavaCronetProvider;

import overlay.DrawOrderedOverlay;
import overlay.FeatureStyler;
import overlay.ImageResource;
import overlay.Overlay;
import overlay.OverlayCollection;
import overlay.OverlayConfig;
import overlay.OverlayHandle;
import overlay.OverlayImage;
import overlay.OverlayManagerImpl;
import overlay.OverlayRegistry;
import overlay.RenderContext;

import overlaydraft.OverlayDraft;

import overlayfactory.OverlayFactory;

import overlayspec.OverlaySpecBuilder;

import persistence.EventStore;

import placement.PlacementMode;

import placementopts.PlacementOptions;

import prompts.FeatureChangeListener;
import prompts.PromptHost;

import promptui.PromptItem;
import promptui.PromptItemFactory;

import quota.QuotaFeature;

import registry.Adapter;

import remote.RemoteCallback;

import model.RemoteCallException;

import reporting.IncidentReporter;
import reporting.PromptPayload;
import reporting.ReportPayload;

import reqopts.RequestContext;

import requirements.RequirementKind;

import results.LabelResult;

import roads.RoadText;
import app.proto13.Side;

import routing.RoutingRequest;


import scheduling.EventScheduler;

import screen.BoundsShape;
import screen.ScreenBounds;

import session.GuidanceSession;

import sets.SetSource;

import spans.SpanBuilder;

import text.Strings;

import stylecache.StyleCache;

import stylectx.StyleSession;

import styledtext.StyledText;
import styledtext.StyledTextParts;

import stylespec.StyleSpec;

import styling.PriorityInfo;
import styling.RenderExtensions;
import styling.RenderOptions;
import styling.RenderOptionsBuilder;

import symbols.SymbolId;
import symbols.SymbolName;

import sync.SyncGuard;

import tags.EntryTag;

import tasks.ClickHandler;
import tasks.InfoWindowCallback;
import tasks.OverlayRunnable;

import text.CharSequenceSource;

import textbuild.TextComposer;

import app.threading.ThreadChecker;
import threading.UiExecutors;



import tracing.TraceLabel;

import transport.TransportBackends;

import uiframework.CurvularContext;

import unnamed.RuntimeUtils;
import unnamed.SwitchSupplier;

import common.AppScope;
import common.Checks;
import common.FeaturePredicate;
import common.IntValue;
import common.SplitIterator;
import common.SplitStrategy;
import common.Truncation;

import versions.SinceVersion;

import viewwrap.ViewWrapper;

import zindex.ZIndex;
import zindex.ZIndexBuilder;
import zindex.ZIndexExtension;

import zoom.ZoomConstants;

/**
 * ServiceHolder's kinds and members whose types are not in the build yet (ServiceHolder keeps its slots,
 * the (int, boolean) constructor, kind 0, sharing, kind 10, the tile-slot registrar, kind 12, the
 * navigation API's destination calls, and kind 19, the topic queue). These constructors set kind through
 * super(kind, false). Out of the build until those types exist; callers of these kinds and members point
 * here (new ServiceHolderKinds(...)).
 */
public class ServiceHolderKinds extends ServiceHolder implements Provider, MemberVisitor, OverlayListener {

    /**
     * Returns the priority value b of the feature's RenderOptions extension, or 0 when either
     * presence check fails. Bit 0x10 of the options' bits a must mark the priority info g as set,
     * and bit 2 of that info's bits must mark b as set. Each read calls feature.e(extension) and
     * looks the extension up by its descriptor in the map z, using the extension's default
     * extension.b when the entry is absent. PriorityInfo.c stands in for a null g. trackFeature
     * treats 0 as no value.
     */
    public static int readFlagValue(Feature feature) {
        a0_2 extension = RenderExtensions.a;
        feature.e(extension);
        q extensions = feature.z;
        z descriptor = extension.d;
        Object value = extensions.a.get(descriptor);
        if ((((RenderOptions) (value == null ? extension.b : extension.a(value))).a & 0x10) != 0) {
            feature.e(extension);
            q priorityExtensions = feature.z;
            z priorityDescriptor = extension.d;
            Object priorityValue = priorityExtensions.a.get(priorityDescriptor);
            PriorityInfo priority = ((RenderOptions) (priorityValue == null ? extension.b : extension.a(priorityValue))).g;
            // Example: options with a = 0x10 and priority info with a = 2 and b = 7 give 7. The
            // same info with a = 0 gives 0 whatever b holds.
            if (((priority == null ? PriorityInfo.c : priority).a & 2) != 0) {
                feature.e(extension);
                q resultExtensions = feature.z;
                z resultDescriptor = extension.d;
                Object resultValue = resultExtensions.a.get(resultDescriptor);
                PriorityInfo result = ((RenderOptions) (resultValue == null ? extension.b : extension.a(resultValue))).g;
                return (result == null ? PriorityInfo.c : result).b;
            }
        }
        return 0;
    }

    /**
     * Builds the Cronet engine handle for the network config in configHolder.a, then tunes its
     * builder with the QUIC hints and the storage and cache settings. When source.b is set,
     * provider discovery is skipped and a JavaCronetProvider is used directly. Otherwise providers
     * are gathered in priority order and tried in turn until one yields a builder, with a new
     * JavaCronetProvider as the last resort.
     */
    public static final EngineHandle createEngine(Application application, Set hints, IntValue configHolder) {
        Object config = configHolder.a;
        NetworkConfig networkConfig = (NetworkConfig) config;
        Context configContext = networkConfig.a;
        CharSequenceSource source = networkConfig.d;
        Context context = (Application) source.c;
        EngineHandle handle;
        // Discovery path. Providers go into a LinkedHashSet, so insertion order is the order they
        // are tried in, and a class added twice is tried once.
        if (!source.b) {
            LinkedHashSet providers = new LinkedHashSet<>();
            // An app may name its own provider class in a string resource called
            // CronetProviderClassName. Identifier 0 means there is no such resource, and this step
            // is skipped.
            int identifier = context.getResources().getIdentifier("CronetProviderClassName", "string", context.getPackageName());
            if (identifier != 0) {
                String className = context.getResources().getString(identifier);
                // Only a class other than the four built-in provider names is loaded here, with
                // the final true argument. If EngineProvider.a reports false for it, the failure
                // is logged and discovery goes on with the built-in providers.
                if (className != null && !className.equals("com.google.android.gms.net.PlayServicesCronetProvider")
                        && !className.equals("com.google.android.gms.net.GmsCoreCronetProvider")
                        && !className.equals("org.chromium.net.impl.JavaCronetProvider")
                        && !className.equals("org.chromium.net.impl.NativeCronetProvider")
                        && !EngineProvider.a(context, className, providers, true)) {
                    Log.e("b",
                            "Unable to instantiate Cronet implementation class " + className
                            + " that is listed as in the app string resource file under CronetProviderClassName key");
                }
            }
            // The built-in providers are added next in fixed order. A class the resource step
            // already added keeps its earlier place.
            EngineProvider.a(context, "com.google.android.gms.net.PlayServicesCronetProvider", providers, false);
            EngineProvider.a(context, "com.google.android.gms.net.GmsCoreCronetProvider", providers, false);
            EngineProvider.a(context, "org.chromium.net.impl.NativeCronetProvider", providers, false);
            EngineProvider.a(context, "org.chromium.net.impl.JavaCronetProvider", providers, false);
            // The loop runs over an unmodifiable snapshot of the set.
            Iterator iterator = Collections.unmodifiableList(new ArrayList<>(providers)).iterator();
            while (true) {
                // When every provider has been tried without a builder, a fresh JavaCronetProvider
                // supplies one, so the loop always ends with handle assigned.
                if (!iterator.hasNext()) {
                    EngineProvider fallback = new JavaCronetProvider(context);
                    EngineBuilder builder = new EngineBuilder(fallback.a);
                    handle = new EngineHandle(builder);
                    break;
                }
                EngineProvider provider = (EngineProvider) iterator.next();
                try {
                    provider.getClass();
                    // The cast means only a provider that is a JavaCronetProvider yields a builder
                    // here. Any other provider fails with ClassCastException, which the catch
                    // below records as code 2 before the next provider is tried.
                    EngineProvider javaProvider = (JavaCronetProvider) provider;
                    EngineBuilder builder = new EngineBuilder(javaProvider.a);
                    handle = new EngineHandle(builder);
                    break;
                } catch (LinkageError | RuntimeException e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    // Failure codes go to source.f before the next provider is tried: 1 for
                    // UnsatisfiedLinkError, 3 for VerifyError, 4 for any other LinkageError, 7
                    // when the cause is a GenericFailureException, and 2 otherwise. Both specific
                    // LinkageError subclasses are tested before LinkageError itself; in the other
                    // order they would all be recorded as 4.
                    if (error instanceof UnsatisfiedLinkError) {
                        source.f(1);
                        continue;
                    }
                    if (error instanceof VerifyError) {
                        source.f(3);
                        continue;
                    }
                    if (error instanceof LinkageError) {
                        source.f(4);
                        continue;
                    }
                    if (cause instanceof GenericFailureException) {
                        source.f(7);
                        continue;
                    }
                    source.f(2);
                }
            }
        } else {
            // With source.b set there is no discovery: the Java provider supplies the builder
            // straight away.
            EngineProvider fallback = new JavaCronetProvider(context);
            EngineBuilder builder = new EngineBuilder(fallback.a);
            handle = new EngineHandle(builder);
        }
        // handle.b is the builder the handle was made from. The settings below apply to it
        // whichever path chose the provider.
        EngineBuilderBase engineBuilder = (EngineBuilderBase) handle.b;
        // Each QUIC hint passes its host, hint.b and hint.c to the builder's l method. An empty
        // set adds nothing.
        for (QuicHint hint : (Set<QuicHint>) hints) {
            String host = hint.a;
            engineBuilder.l(hint.b, hint.c, host);
        }
        // The caller's StrictMode thread policy is saved and replaced by LAX while the builder is
        // configured, so disk or network access in these calls is not flagged on the calling
        // thread. The finally block puts the saved policy back even when a call throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            NetworkConfig settings = (NetworkConfig) config;
            settings.getClass();
            engineBuilder.D();
            engineBuilder.A();
            // A null storage path leaves R uncalled, and a cacheMode of 20 leaves T uncalled, so
            // the builder keeps its own settings for those.
            String storagePath = settings.c;
            if (storagePath != null) {
                engineBuilder.R(storagePath);
            }
            int cacheMode = settings.e;
            if (cacheMode != 20) {
                engineBuilder.T(cacheMode);
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        return handle;
    }

    /**
     * Fills target.a from index 0 with spec.c(binding) for each non-null spec whose a() is false,
     * keeping list order and leaving no gaps; specs whose a() is true are handled by applyBindings
     * instead. Example: [S1 with a() false, null, S2 with a() true, S3 with a() false] puts S1's
     * result at 0 and S3's at 1. target.a must have room for every spec taken, and inflate sizes
     * it from the collector's count b.
     */
    public static final void bindSpecs(ArrayList specs, BindingArray target, ViewBinding binding) {
        int index = 0;
        for (BindingSpec spec : (ArrayList<BindingSpec>) specs) {
            if (spec != null && !spec.a()) {
                target.a[index] = spec.c(binding);
                index++;
            }
        }
    }

    /**
     * Wraps the handle with a draw order picked by the ordinal of polygon.e, or of az_2.DEFAULT
     * when polygon is null. Ordinal 1 gives CLIENT_INJECTED_AREAS_ABOVE_LABELS, 2 gives
     * CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS, 3 gives INJECTED_OVER_BUILDINGS_DRAW_ORDER
     * and 4 gives MAGIC_CARPET. Any other ordinal, 0 included, gives CLIENT_INJECTED_DRAW_ORDER.
     */
    public static DrawOrderedOverlay createDrawOrderedOverlay(OverlayHandle handle,
            com.google.android.libraries.geo.mapcore.internal.model.g_2 polygon) {
        int ordinal = (polygon != null ? polygon.e : az_2.DEFAULT).ordinal();
        ae_2 drawOrder = ordinal != 1
                ? ordinal != 2
                ? ordinal != 3 ? ordinal != 4 ? bw_2.CLIENT_INJECTED_DRAW_ORDER : ca_2.MAGIC_CARPET
                : by.INJECTED_OVER_BUILDINGS_DRAW_ORDER : cc_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS
                : cc_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS;
        return new DrawOrderedOverlay(handle, drawOrder);
    }

    /**
     * Returns the comma-separated entries of a string resource as a set, each trimmed of
     * surrounding whitespace. Example: "Old, New ,Old" gives {"Old", "New"}, since duplicates
     * collapse and order is lost. The kind 1 constructor uses it to load the route prefix and
     * suffix word sets that formatRoadNames strips.
     */
    public static HashSet splitStringResource(Context context, int resId) {
        CharSequenceSource splitter = CharSequenceSource.b(',');
        String value = context.getString(resId);
        // A null resource value fails here with NullPointerException, before any set is built.
        value.getClass();
        HashSet set = new HashSet<>();
        Iterator iterator = ((SplitStrategy) splitter.d).n(splitter, value);
        while (true) {
            SplitIterator parts = (SplitIterator) iterator;
            if (!parts.hasNext()) {
                return set;
            }
            set.add(((String) parts.next()).trim());
        }
    }

    /**
     * Requires a non-null config in configHolder.a, which is dereferenced first. Each interceptor
     * entry then dereferences configurator, so an empty interceptor set leaves configurator
     * unchecked.
     */
    public static final void configureEngine(IntValue configHolder, EngineConfigurator configurator,
            SetProvider interceptorSource, SetSource extraSource) {
        ((NetworkConfig) configHolder.a).getClass();
        for (RequestInterceptor interceptor : (Set<RequestInterceptor>) interceptorSource.a()) {
            configurator.getClass();
        }
        for (Object item : (Set) ((SetHolder) extraSource).a) {
            // Any non-null entry in the extra set ends the call with ClassCastException; null
            // entries are passed over.
            if (item != null) {
                throw new ClassCastException();
            }
            configurator.getClass();
        }
    }

    /**
     * Releases what this instance set up, by kind. Kind 7 tears down the map view delegate, kind
     * 17 removes the marker's overlay image, and every other kind closes its info window. Kind 17
     * and the others act only when their overlay exists and marker.e.l(marker) is false.
     */
    public void dispose() {
        switch (kind) {
            // Kind 7 needs onCreate to have stored the delegate. With primary null, the r() call
            // throws NullPointerException, which is reported and rethrown like any other failure.
            case 7:
                try {
                    ((MapViewDelegate) primary).r();
                    // primary is cleared after r() so that a later notifyRemote finds no delegate
                    // and does nothing.
                    primary = null;
                    MapCallbackHolder callbacks = (MapCallbackHolder) tertiary;
                    // callbacks.a is cleared while holding the holder's monitor, so the write is
                    // visible to threads that read it under the same lock.
                    synchronized (callbacks) {
                        callbacks.a = null;
                    }
                    return;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    if (e instanceof Error) {
                        throw (Error) e;
                    }
                    throw new RuntimeException(e);
                }
            case 17:
                // There is nothing to remove until render has created the overlay image in
                // quaternary.
                if ((OverlayImage) quaternary != null) {
                    MarkerImpl marker = (MarkerImpl) primary;
                    if (!marker.e.l(marker)) {
                        ((MapHost) tertiary).d().c((OverlayImage) quaternary);
                    }
                }
                return;
            default:
                {
                    // The info-window path must run on the main thread, and ThreadChecker enforces
                    // this before any slot is read.
                    ThreadChecker.INSTANCE.check();
                    Logs.isLoggable(3, "InfoWindowRendererV3");
                    InfoWindowOverlay infoWindow = (InfoWindowOverlay) extra;
                    if (infoWindow != null) {
                        MarkerImpl marker = (MarkerImpl) primary;
                        if (!marker.e.l(marker)) {
                            infoWindow.a();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Reports whether the overlay exists. For kind 17 that is the overlay image render stores in
     * quaternary; for other kinds it is the info window render stores in extra, read after a
     * main-thread check.
     */
    public boolean isViewAttached() {
        switch (kind) {
            case 17:
                return (OverlayImage) quaternary != null;
            default:
                ThreadChecker.INSTANCE.check();
                return (InfoWindowOverlay) extra != null;
        }
    }

    /**
     * Kind 6 forwards each visit to the owning request in primary. visitNested, visitValue,
     * visitClassLiteral and visitArray do the same; of the visit methods, only visitEnd adds work
     * of its own.
     */
    @Override
    public void visitMemberRef(SymbolName name, SymbolId classId, SymbolName entryName) {
        ((LabelRequest) primary).visitMemberRef(name, classId, entryName);
    }

    /**
     * Kind 7: wraps the delegate's container FrameLayout n in a new ViewWrapper on each call.
     * delegate.getClass() makes a call before onCreate fail with NullPointerException, which is
     * reported and rethrown.
     */
    public ViewWrapper getContainerView() {
        try {
            MapViewDelegate delegate = (MapViewDelegate) primary;
            delegate.getClass();
            FrameLayout container;
            try {
                container = delegate.n;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                if (e instanceof Error) {
                    throw (Error) e;
                }
                throw new RuntimeException(e);
            }
            return new ViewWrapper(container);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Hands the callback to the map view delegate. Before onCreate or after dispose it does
     * nothing. A RemoteException becomes RemoteCallException, which is reported and rethrown
     * unchanged.
     */
    public void notifyRemote(RemoteCallback callback) {
        try {
            MapViewDelegate delegate = (MapViewDelegate) primary;
            if (delegate != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    delegate.l(callback);
                    return;
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            }
            return;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public MemberVisitor visitNested(SymbolId classId, SymbolName name) {
        return ((LabelRequest) primary).visitNested(classId, name);
    }

    @Override
    public void visitValue(SymbolName name, Object value) {
        ((LabelRequest) primary).visitValue(name, value);
    }

    /**
     * Called for the overlay that render created. The cast checks that it is an
     * ImageOverlayHandle, then an OverlayRunnable with code 0 is queued on the serial UI executor
     * of kind 17. Tasks on that executor run in submission order, alongside the code 2 tasks of
     * onOverlayUpdated.
     */
    @Override
    public void onOverlayAdded(Overlay addedOverlay) {
        ImageOverlayHandle handle = (ImageOverlayHandle) addedOverlay;
        OverlayRunnable task = new OverlayRunnable(this, 0);
        ((SerialExecutor) secondary).execute(task);
    }

    /**
     * Kind 1: composes styled text for a list of road names, optionally inside a direction
     * template. The loop walks the roads in collection order and puts a separator before every
     * road but the first. Each road is added as a shield piece, as a name with route prefix and
     * suffix words split off, or as a plain name with its side. Template text after {0} comes
     * last. An empty collection returns empty styled text without reading any resource.
     */
    public StyledText formatRoadNames(int templateId, Collection roadNames) {
        TextComposer composer = new TextComposer(1);
        ListBuilder parts = (FrozenListBuilder) composer.j;
        if (roadNames.isEmpty()) {
            return StyledText.a().z();
        }
        Context context = (Context) primary;
        String delimiter = context.getString(R.string.DA_NAME_DELIMITER);
        String suffix;
        // Passing the delimiter id itself as the template gives a bare list: the delimiter becomes
        // the composer's separator and no template text is added.
        if (templateId == R.string.DA_NAME_DELIMITER) {
            composer.h = delimiter;
            suffix = null;
        } else {
            String template;
            // Only DA_TOWARD, DA_ONTO and DA_AT are read as templates. Any other id falls back to
            // "{0}", which gives the names alone.
            if (templateId != R.string.DA_TOWARD && templateId != R.string.DA_ONTO && templateId != R.string.DA_AT) {
                template = "{0}";
            } else {
                template = context.getResources().getString(templateId);
            }
            // Splits the template around {0} and skips its three characters. Example: "onto {0}"
            // gives placeholder 5, so "onto " goes in front, and afterPlaceholder 8 equals the
            // length, so there is no suffix. "{0} bound" gives no leading text and the suffix "
            // bound".
            int placeholder = template.indexOf("{0}");
            int afterPlaceholder = placeholder + 3;
            if (placeholder > 0) {
                composer.h(template.substring(0, placeholder));
            }
            if (afterPlaceholder < template.length()) {
                suffix = template.substring(afterPlaceholder);
            } else {
                suffix = null;
            }
        }
        RoadName previous = null;
        for (RoadName road : (Collection<RoadName>) roadNames) {
            // The separator stored in composer.h before each later road is the delimiter when the
            // current road has no shield and d() is false, and the previous road either had no
            // shield with d() false or carried a direction c(). Otherwise it is a single space.
            // Example: two plain names get the delimiter, while a plain name after a shield
            // without direction gets a space.
            if (previous != null) {
                composer.h = (previous.b() == null && !previous.d() || previous.c() != null) && road.b() == null && !road.d() ? delimiter : " ";
            }
            String shieldText = road.b();
            RoadText roadText = road.a;
            String direction = road.c();
            String upperDirection;
            // Direction text is uppercased in the locale from the kind's LocaleProvider; a null or
            // empty direction gives an empty string.
            if (direction != null && !direction.isEmpty()) {
                upperDirection = direction.toUpperCase(LocaleUtils.e(((LocaleProvider) extra).a));
            } else {
                upperDirection = "";
            }
            appended: {
                // A shield road becomes one span of shield text, name and direction, and
                // composer.b is set to 3; the plain-name span further down sets it to 1.
                if (shieldText != null) {
                    String name = roadText.c;
                    SpanBuilder span = StyledTextParts.a();
                    composer.l(span, shieldText, name);
                    composer.k(span, upperDirection, false);
                    parts.b(span.a());
                    composer.b = 3;
                } else {
                    // A road with no shield and d() false takes the word-stripping path and skips
                    // the plain span. Only roads with d() true reach the span with side built
                    // after this block.
                    if (!road.d()) {
                        String name = roadText.c;
                        int start;
                        // Skip known route prefixes unless the name has the "X Y ..." pattern.
                        if (name.length() < 4 || name.charAt(1) != ' ' || name.charAt(3) != ' ') {
                            // Prefix loop: while the word from start up to the next space is in
                            // the DA_ROUTE_PREFIXES set, start moves past that space. Example with
                            // prefixes {"State", "Route"}: "State Route 9" moves start to 6, then
                            // to 12, and stops at "9". A leading space, or two spaces in a row,
                            // ends the loop because the word must not be empty.
                            start = 0;
                            while (true) {
                                int space = name.indexOf(32, start);
                                if (space > 0 && space > start && ((HashSet) tertiary).contains(name.substring(start, space))) {
                                    space++;
                                } else {
                                    space = -1;
                                }
                                if (space < 0) {
                                    break;
                                }
                                start = space;
                            }
                        } else {
                            start = 0;
                        }
                        int end = name.length();
                        // Strip known route suffixes from the end.
                        while (true) {
                            // Suffix loop: while the last word before end is in the
                            // DA_ROUTE_SUFFIXES set, end moves back to the space before it.
                            // Example with suffixes {"Rd"}: "Mill Rd" finds the space at 4 and
                            // sets end to 4. The next search finds no space before index 3, so the
                            // loop stops with the core "Mill".
                            int last = end - 1;
                            int space = name.lastIndexOf(32, last);
                            if (space <= 0 || space >= last
                                    || !((HashSet) quaternary).contains(name.substring(space + 1, end))) {
                                space = -1;
                            }
                            if (space < 0) {
                                // If stripping left nothing, the whole name is used with no prefix
                                // or trailing part. Example: "State Rd" with both word sets gives
                                // start 6 and end 5, so it falls back to the full name.
                                if (end <= start) {
                                    end = name.length();
                                    start = 0;
                                }
                                // composer.g gets the stripped prefix and trailing text as
                                // separate parts, each null when nothing was stripped on that
                                // side.
                                String prefix = start > 0 ? name.substring(0, start) : null;
                                String trailing = end < name.length() ? name.substring(end) : null;
                                composer.g(prefix, name.substring(start, end), trailing);
                                break appended;
                            }
                            end = space;
                        }
                    }
                    String name = roadText.c;
                    Side side = road.b;
                    SpanBuilder span = StyledTextParts.a();
                    composer.m(span, name, side);
                    composer.k(span, upperDirection, false);
                    parts.b(span.a());
                    composer.b = 1;
                }
            }
            previous = road;
        }
        // The template text after {0}, if any, closes the result after the last road.
        if (suffix != null) {
            composer.b(suffix);
        }
        return composer.i();
    }

    /**
     * Kind 21: returns the resolved line style for a resource color and width, building it once
     * and caching it in the IntKeyMap in tertiary. The cache key is colorId alone, so a later call
     * with the same color but a different alpha or width gets the style made first.
     */
    public Object getLineStyle(int colorId, int alpha, int widthId) {
        IntKeyMap styles = (IntKeyMap) tertiary;
        Object cached = styles.get(colorId);
        if (cached != null) {
            return cached;
        }
        Resources resources = (Resources) secondary;
        // Width in dp: the dimension in pixels divided by the screen density, so 12 px at density
        // 2.0 gives 6.
        float width = resources.getDimension(widthId) / resources.getDisplayMetrics().density;
        StyleBuilder styleBuilder = (StyleBuilder) Style.e.u();
        StyleRuleBuilder ruleBuilder = (StyleRuleBuilder) StyleRule.k.u();
        // Before every direct field write, the builder's message is checked with o() and r() is
        // called when that returns false. Each write also sets the field's presence bit in a. New
        // writes should follow the same pattern.
        if (!ruleBuilder.b.o()) {
            ruleBuilder.r();
        }
        StyleRule rule = (StyleRule) ruleBuilder.b;
        rule.a |= 1;
        rule.b = 0;
        com.google.android.libraries.navigation.internal.akp.v_2 componentBuilder = (StyleComponentBuilder) StyleComponent.w.u();
        com.google.android.libraries.navigation.internal.akp.v_2 lineBuilder = (LineStyleSpecBuilder) LineStyleSpec.w.u();
        // alpha is ORed over the color's low 24 bits rather than shifted, so it must already sit
        // in the top byte. Example: alpha 0x80000000 with color 0xFF3366CC gives 0x803366CC.
        int color = alpha | resources.getColor(colorId) & 0xffffff;
        if (!lineBuilder.b.o()) {
            lineBuilder.r();
        }
        b0_2 message = lineBuilder.b;
        LineStyleSpec line = (LineStyleSpec) message;
        line.a |= 4;
        line.d = color;
        if (!message.o()) {
            lineBuilder.r();
        }
        message = lineBuilder.b;
        line = (LineStyleSpec) message;
        line.a |= 0x80;
        line.j = 0;
        if (!message.o()) {
            lineBuilder.r();
        }
        ((LineStyleSpec) lineBuilder.b).h();
        if (!lineBuilder.b.o()) {
            lineBuilder.r();
        }
        ((LineStyleSpec) lineBuilder.b).g();
        if (!lineBuilder.b.o()) {
            lineBuilder.r();
        }
        ((LineStyleSpec) lineBuilder.b).f();
        if (!lineBuilder.b.o()) {
            lineBuilder.r();
        }
        message = lineBuilder.b;
        line = (LineStyleSpec) message;
        line.o = 3;
        line.a |= 0x10000;
        if (!message.o()) {
            lineBuilder.r();
        }
        message = lineBuilder.b;
        line = (LineStyleSpec) message;
        line.a |= 8;
        line.e = 0;
        if (!message.o()) {
            lineBuilder.r();
        }
        message = lineBuilder.b;
        line = (LineStyleSpec) message;
        line.a |= 0x10;
        line.f = 6;
        if (!message.o()) {
            lineBuilder.r();
        }
        message = lineBuilder.b;
        line = (LineStyleSpec) message;
        line.a |= 0x40000;
        line.s = 2.0F;
        if (!message.o()) {
            lineBuilder.r();
        }
        message = lineBuilder.b;
        line = (LineStyleSpec) message;
        line.a |= 0x80000;
        line.t = 3.0F;
        if (!message.o()) {
            lineBuilder.r();
        }
        ((LineStyleSpec) lineBuilder.b).d();
        if (!lineBuilder.b.o()) {
            lineBuilder.r();
        }
        // The widths v and u both get half the line width plus 3, so a 6 dp line gives 6.0.
        float halfWidth = width / 2.0F + 3.0F;
        message = lineBuilder.b;
        line = (LineStyleSpec) message;
        line.a |= 0x800000;
        line.v = halfWidth;
        if (!message.o()) {
            lineBuilder.r();
        }
        message = lineBuilder.b;
        line = (LineStyleSpec) message;
        line.a |= 0x200000;
        line.u = halfWidth;
        if (!message.o()) {
            lineBuilder.r();
        }
        LineStyleSpec finalLine = (LineStyleSpec) lineBuilder.b;
        com.google.android.libraries.navigation.internal.akp.j0_2 values = finalLine.h;
        if (!((com.google.android.libraries.navigation.internal.akp.a2_2) values).a) {
            finalLine.h = b0_2.G(values);
        }
        ((c0_2) finalLine.h).r(7);
        if (!componentBuilder.b.o()) {
            componentBuilder.r();
        }
        // The finished line spec goes into the component's g with bit 0x20, the component into the
        // rule's d with bit 4, and the rule into the style.
        StyleComponent component = (StyleComponent) componentBuilder.b;
        component.g = (LineStyleSpec) lineBuilder.u();
        component.a |= 0x20;
        if (!ruleBuilder.b.o()) {
            ruleBuilder.r();
        }
        StyleRule finalRule = (StyleRule) ruleBuilder.b;
        finalRule.d = (StyleComponent) componentBuilder.u();
        finalRule.a |= 4;
        styleBuilder.j(ruleBuilder);
        Style style = (Style) styleBuilder.u();
        // The StyleCache in primary turns the built Style into the object that is cached and
        // returned. Nothing is cached if that call throws.
        Object resolved = ((StyleCache) primary).b(style);
        styles.a(colorId, resolved);
        return resolved;
    }

    /**
     * Kind 8: inflates a ViewLayout into a ViewBinding, or binds existingView when one is given.
     * It takes an InflationState from the pool in primary and collects the layout's and the
     * include's properties into it. It then either inflates through a StubLayout, or creates or
     * reuses the view, attaches bindings, assigns an id and recurses into the children. Failures
     * after the properties are collected return the state to the pool, any failure closes an open
     * trace section, and the original Throwable reaches the caller through sneakyThrow.
     */
    public ViewBinding inflate(InflationRequest request, ViewLayout viewLayout, ViewGroup parent, boolean attachToParent,
            View existingView, ViewIdSource idSource, boolean recyclable, IncludedLayout include) {
        try {
            TraceToken trace;
            // A trace section opens only when InflationTracing.c holds and b_2.M() passes. Its
            // label names the request and, for a NamedLayout, the layout name, cut to 127
            // characters, the longest section name Trace accepts.
            if (InflationTracing.c && android.support.v4.media.session.b_2.M()) {
                TraceLabel label = TraceLabel.a(request.a.a, "CurvularInflater.inflateInternal ");
                Trace.beginSection(android.support.v4.media.session.b_2.W(Truncation.b(127,
                        (viewLayout instanceof NamedLayout ? TraceLabel.c(label, TraceLabel.a(((NamedLayout) viewLayout).e, ", ")) : label).a)));
                trace = InflationTracing.a;
            } else {
                trace = null;
            }
            Throwable failure;
            failed: {
                InflationState state;
                try {
                    // Inflation touches views, so any thread other than the main looper's fails at
                    // once with IllegalStateException, before a state is taken.
                    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                        String message = StringFormat.x0((byte) 79, String.valueOf(Thread.currentThread()),
                                "Curvular inflation must only be done from the UI Thread. The current thread is ");
                        throw new IllegalStateException(message);
                    }
                    ArrayList pool = (ArrayList) primary;
                    // The pool is shared with recycleState, and both lock on the list itself. An
                    // empty pool gives a new state; otherwise the last state added is reused.
                    synchronized (pool) {
                        if (pool.isEmpty()) {
                            state = new InflationState();
                        } else {
                            state = (InflationState) pool.remove(pool.size() - 1);
                        }
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int one;
                int childIndex;
                try {
                    state.h = viewLayout;
                    viewLayout.f();
                    // state.b is the include's scope e, or null when there is no include. A
                    // non-null b later makes the binding scoped and fills the second collector c.
                    state.b = include == null ? null : include.e;
                    LayoutProperty[] properties = viewLayout.b;
                    childIndex = 0;
                    // Layout properties are collected with false, and include properties with
                    // true, layout first.
                    state.a(properties, false);
                    one = 1;
                    if (include != null) {
                        state.a(include.b, true);
                    }
                    if (state.g != null) {
                        state.a.e();
                        if ((state.b != null ? 1 : 0) != 0) {
                            state.c.e();
                        }
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                Throwable stateFailure;
                released: {
                    StubInfo stub;
                    // The stub path is open only for a fresh inflation with no existing view and
                    // no id source, and for a layout that is not already a StubLayout; state.g
                    // then decides.
                    if (existingView == null && idSource == null) {
                        try {
                            try {
                                if (!(viewLayout instanceof StubLayout)) {
                                    stub = state.g;
                                    if (stub == null) {
                                        stub = null;
                                    }
                                } else {
                                    stub = null;
                                }
                            } catch (Throwable e) {
                                stateFailure = e;
                                break released;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        stub = null;
                    }
                    ViewBinding binding;
                    if (stub != null) {
                        try {
                            try {
                                // The stub layout takes the properties gathered in state.a.e when
                                // there are any, else the stub's own c array.
                                ArrayList properties = (ArrayList) state.a.e;
                                Object[] stubProperties = stub.c;
                                int size = properties.size();
                                if (size != 0) {
                                    stubProperties = (Object[]) Array.newInstance(LayoutProperty.class, size);
                                    properties.toArray(stubProperties);
                                }
                                LayoutProperty[] propertyArray = (LayoutProperty[]) stubProperties;
                                BindingContext stubContext = stub.b;
                                // Wraps the layout in a StubLayout with a VIEW_STUB_STUB_IF
                                // property and inflates that instead. The recursive call sees a
                                // StubLayout, so its own stub check fails and the recursion stops
                                // one level deep. This call's state goes back to the pool once the
                                // recursive call returns.
                                StubLayout stubLayout = new StubLayout(viewLayout, recyclable, include, propertyArray);
                                StubType stubType = StubType.VIEW_STUB_STUB_IF;
                                stubLayout.d(new StubProperty(stubType, stubContext));
                                binding = inflate(request, stubLayout, parent, attachToParent, null, null, recyclable, include);
                            } catch (Throwable e) {
                                stateFailure = e;
                                break released;
                            }
                            recycleState(state);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        View view;
                        // Rebinding uses the existing view as it is and marks the binding reused.
                        // Otherwise viewLayout.e creates the view from the ViewTag in tertiary and
                        // state.f.
                        if (existingView != null) {
                            view = existingView;
                        } else {
                            try {
                                try {
                                    view = viewLayout.e((ViewTag) tertiary, state.f, parent, attachToParent);
                                } catch (Throwable e) {
                                    stateFailure = e;
                                    break released;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        boolean reused;
                        if (existingView != null) {
                            reused = true;
                        } else {
                            reused = false;
                        }
                        try {
                            InflationState current;
                            try {
                                // A view that already carries a binding is rejected, so each view
                                // is bound at most once.
                                Checks.s(ViewBinding.g(view) == null);
                                BindingCollector collector = state.a;
                                int count = collector.b;
                                // Binding arrays are sized from each collector's count b; a count
                                // of 0 uses the shared empty array BindingSlot.a.
                                BindingSlot[] slots = count > 0 ? new BindingSlot[count] : BindingSlot.a;
                                BindingArray bindings = new BindingArray(slots);
                                BindingContext scope = state.b;
                                // With an include scope, the binding is a ScopedViewBinding whose
                                // scope array is filled now. Otherwise recyclable chooses
                                // RecyclableViewBinding over a plain ViewBinding.
                                if (scope != null) {
                                    BindingCollector scopeCollector = state.c;
                                    int scopeCount = scopeCollector.b;
                                    BindingSlot[] scopeSlots = scopeCount > 0 ? new BindingSlot[scopeCount] : BindingSlot.a;
                                    BindingArray scopeBindings = new BindingArray(scopeSlots);
                                    CurvularContext curvular = (CurvularContext) quaternary;
                                    LayoutInfo info = state.h.g();
                                    current = state;
                                    binding = new ScopedViewBinding(view, curvular, scopeBindings, scope, bindings, info, request, reused);
                                    bindSpecs((ArrayList) scopeCollector.c, scopeBindings, binding);
                                } else {
                                    current = state;
                                    if (recyclable) {
                                        CurvularContext curvular = (CurvularContext) quaternary;
                                        LayoutInfo info = current.h.g();
                                        binding = new RecyclableViewBinding(view, curvular, bindings, info, request, reused);
                                    } else {
                                        CurvularContext curvular = (CurvularContext) quaternary;
                                        LayoutInfo info = current.h.g();
                                        binding = new ViewBinding(view, curvular, bindings, info, request, reused);
                                    }
                                }
                                bindSpecs((ArrayList) collector.c, binding.b, binding);
                                // The binding is stored on the view under a resource id key, as
                                // setTag(int, Object) requires.
                                view.setTag(R.drawable.abc_textfield_activated_mtrl_alpha, binding);
                                // Specs whose a() is true are applied only after bindSpecs has
                                // filled the arrays and the view carries its tag, and scope specs
                                // after layout specs.
                                applyBindings(collector, binding);
                                if ((current.b == null ? 0 : one) != 0) {
                                    applyBindings(current.c, binding);
                                }
                                // A view without an id (-1) and with no state.e gets one from
                                // idSource or View.generateViewId(). Saving its state is turned
                                // off, because a generated id need not match between inflations
                                // and saved state is keyed by id.
                                if (view.getId() == -1 && current.e == null) {
                                    view.setId(idSource == null ? View.generateViewId() : idSource.getId());
                                    view.setSaveEnabled(false);
                                }
                                // Children are processed in order. Included layouts are inflated
                                // through the CurvularContext in quaternary and attached to this
                                // view. ViewLayout children recurse, and when rebinding they take
                                // the existing view's children by position, counted over
                                // ViewLayout children only. Any other child type fails with
                                // InflationException code 13.
                                ArrayList children = current.d;
                                int childCount = children.size();
                                for (int i = 0; i < childCount; i++) {
                                    LayoutChild child = (LayoutChild) children.get(i);
                                    ViewBinding childBinding;
                                    if (child instanceof IncludedLayout) {
                                        IncludedLayout included = (IncludedLayout) child;
                                        childBinding = ((CurvularContext) quaternary).b().v(included.d, (ViewGroup) view, true, false, included);
                                    } else {
                                        if (!(child instanceof ViewLayout)) {
                                            String message = "Internal error, child type not supported: "
                                                    .concat(String.valueOf(child));
                                            throw new InflationException(message, 13);
                                        }
                                        View childView;
                                        if (existingView != null) {
                                            childView = ((ViewGroup) existingView).getChildAt(childIndex);
                                            childIndex++;
                                        } else {
                                            childView = null;
                                        }
                                        childBinding = inflate(request, (ViewLayout) child, (ViewGroup) view, true, childView, null, false, null);
                                    }
                                    // A child left without a parent under a view that is not a
                                    // ViewGroup fails with InflationException code 10. The message
                                    // builder is presized for the class name plus the fixed text.
                                    if (childBinding.a.getParent() == null && !(view instanceof ViewGroup)) {
                                        String name = view.getClass().getName();
                                        int capacity = name.length() + 156;
                                        String message = new StringBuilder(capacity)
                                                .append("Could not add child View to View of type ").append(name)
                                                .append(" - this is not a ViewGroup. Check your brackets. You may be including a member of a ViewGroup in a previous member.")
                                                .toString();
                                        throw new InflationException(message, 10);
                                    }
                                }
                            } catch (Throwable e) {
                                stateFailure = e;
                                break released;
                            }
                            recycleState(current);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // On success, the trace section opened above is closed before returning.
                    if (trace != null) {
                        Trace.endSection();
                    }
                    return binding;
                }
                // Reached from every break out of released: the state goes back to the pool, then
                // the failure is rethrown to join the common failure path.
                try {
                    recycleState(state);
                    throw stateFailure;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            Throwable error = failure;
            // If closing the trace section also fails, that error is attached to the original as
            // suppressed, so the first failure is the one thrown.
            if (trace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable e) {
                    error.addSuppressed(e);
                }
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked Throwables without wrapping them, so callers see the
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 7: creates the map view delegate and must run on the main thread; a failed thread check
     * becomes MainThreadException. The delegate gets the options, callbacks and environment from
     * the constructor, ViewMode.a, and the environment's runtime g, which Verify.M checks first.
     */
    public void onCreate(Bundle savedState) {
        try {
            try {
                ThreadChecker.INSTANCE.check();
            } catch (IllegalStateException e) {
                throw new MainThreadException("onCreate is not on Android main thread.", e);
            }
            ViewMode mode = (ViewMode) extra;
            MapOptions options = (MapOptions) secondary;
            MapCallbackHolder callbacks = (MapCallbackHolder) tertiary;
            MapEnvironment environment = (MapEnvironment) quaternary;
            mode.getClass();
            ViewMode defaultMode = ViewMode.a;
            MapRuntime runtime = environment.g;
            Verify.M(runtime);
            MapViewDelegate delegate = MapViewDelegate.W(options, false, callbacks, environment, defaultMode, runtime);
            // primary is set before X(savedState) runs, so dispose and getContainerView can reach
            // the delegate even if restoring saved state fails.
            primary = delegate;
            delegate.X(savedState);
            return;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onOverlayUpdated(Object updated) {
        ImageOverlayHandle handle = (ImageOverlayHandle) updated;
        OverlayRunnable task = new OverlayRunnable(this, 2);
        ((SerialExecutor) secondary).execute(task);
    }

    /**
     * Kind 5: each call reads the current values of the five providers and returns a new
     * EventScheduler. Nothing is cached, so repeated calls give distinct schedulers. tertiary is
     * itself a ProviderNode and is called directly.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((Provider) primary).get();
        TransportBackends backends = (TransportBackends) ((Provider) secondary).get();
        ProviderNode node = (ProviderNode) ((ProviderNode) tertiary).get();
        EventStore store = (EventStore) ((Provider) quaternary).get();
        SyncGuard guard = (SyncGuard) ((Provider) extra).get();
        return new EventScheduler(executor, backends, node, store, guard);
    }

    /**
     * Kind 22: acts only on features whose priority value from readFlagValue is non-zero and
     * passes the IntKeyMap check g; the feature's entry then gets a new EntryTag. getOrCreateEntry
     * returns null for a feature that fails its anchor check, and nothing more happens in that
     * case.
     */
    public void trackFeature(MapFeature feature) {
        int flagValue = readFlagValue(feature.o());
        if (flagValue != 0 && ((IntKeyMap) primary).g(flagValue)) {
            TimestampedEntry entry = getOrCreateEntry(feature);
            if (entry != null) {
                entry.b = new EntryTag();
                RuntimeUtils.requireNull(((IntKeyMap) primary).get(flagValue));
                throw null;
            }
        }
    }

    /**
     * Kind 13: defers to the predicate in primary.
     */
    public boolean accepts(MapFeature feature) {
        return ((FeaturePredicate) primary).a(feature);
    }

    /**
     * Kind 20: maps the class to its adapter in tertiary. With a non-null name it also maps name
     * to class in quaternary and class to name in extra. Registering again overwrites: a name
     * reused for another class points to the new class, while the old class keeps its name in
     * extra. With a null name only the adapter is stored.
     */
    public void registerType(Class type, String typeName, Adapter adapter) {
        ((HashMap) tertiary).put(type, adapter);
        if (typeName != null) {
            ((HashMap) quaternary).put(typeName, type);
            ((HashMap) extra).put(type, typeName);
        }
    }

    /**
     * Kind 13: styles one map feature for the current map type and zoom and returns it as a
     * LabelResult with code 10. Features that fail the S().a() check, or are highlighted with
     * GMM_SPOTLIGHT_HIGHLIGHTING, come back unchanged and collapsible. Other features are either
     * rebuilt directly, when the styler or the feature options ask for it, or get a merged image
     * set built from their own images.
     */
    public LabelResult styleFeature(MapFeature feature, float zoom) {
        // Zoom is floored to a whole level, so 14.7 gives 14 and -0.5 gives -1.
        int zoomLevel = (int) Math.floor(zoom);
        StyleSession styleSession = (StyleSession) tertiary;
        // This feature and zoom overwrite the shared StyleSession in tertiary before the images
        // are styled through it, so each call replaces the previous call's values.
        styleSession.c = feature;
        styleSession.b = zoomLevel;
        FeatureStyler styler = (FeatureStyler) extra;
        MapType mapType;
        // The map type is the styler's field c and is read under the styler's lock.
        synchronized (styler) {
            mapType = styler.c;
        }
        LabelSource source = (LabelSource) secondary;
        StyleSession currentSession = (StyleSession) tertiary;
        com.google.android.libraries.navigation.internal.pk.n0_2 point = (com.google.android.libraries.navigation.internal.pk.n0_2) source.b;
        MapType satellite = MapType.ROADMAP_SATELLITE;
        boolean highDetail = au_2.a(mapType).I;
        com.google.android.libraries.navigation.internal.pk.n0_2 defaultPoint = FeatureStyler.g;
        y_2 message = feature.o();
        a0_2 placementExtension = FeatureExtensionFields.F;
        message.e(placementExtension);
        q extensions = message.z;
        z descriptor = placementExtension.d;
        Object raw = extensions.a.get(descriptor);
        PlacementMode placement = ((PlacementOptions) (raw == null ? placementExtension.b : placementExtension.a(raw))).a;
        int placementType;
        // Placement modes 0 to 7 become types 1 to 8. Any other mode value gives 0, which is then
        // treated as 1. Only type 2, which comes from mode 1, makes the feature icon-only.
        switch ((placement == null ? PlacementMode.e : placement).d) {
            case 0:
                placementType = 1;
                break;
            case 1:
                placementType = 2;
                break;
            case 2:
                placementType = 3;
                break;
            case 3:
                placementType = 4;
                break;
            case 4:
                placementType = 5;
                break;
            case 5:
                placementType = 6;
                break;
            case 6:
                placementType = 7;
                break;
            case 7:
                placementType = 8;
                break;
            default:
                placementType = 0;
                break;
        }
        if (placementType == 0) {
            placementType = 1;
        }
        boolean iconOnly;
        if (placementType != 2) {
            iconOnly = false;
        } else {
            iconOnly = true;
        }
        if (placementType == 0) {
            throw null;
        }
        if (feature.S().a() && feature.H() != HighlightMode.GMM_SPOTLIGHT_HIGHLIGHTING) {
            boolean showLabel = !iconOnly;
            FeatureStyler featureStyler = (FeatureStyler) source.d;
            boolean forceRebuild = featureStyler.f;
            FeatureChangeListener changeListener = featureStyler.e;
            OverlayConfig overlayConfig = featureStyler.a;
            // Rebuild path, taken when the styler's f is set and feature.V() holds, or when bit 4
            // of the feature's FeatureOptions is set. FeatureStyler.a rebuilds the feature, the
            // change is reported to the listener, and the result keeps the feature's own zoom L().
            // It is collapsible only when it is not icon-only and V() is false.
            if (forceRebuild && feature.V() || (((FeatureOptions) feature.o().a(FeatureExtensionFields.V)).a & 4) != 0) {
                Feature rebuilt = (Feature) FeatureStyler.a(feature, point, showLabel).u();
                changeListener.v(feature.o(), rebuilt);
                int featureZoom = feature.L();
                com.google.android.libraries.geo.mapcore.internal.model.c_2 anchor = new com.google.android.libraries.geo.mapcore.internal.model.c_2(point,
                        2, 0.0F);
                MapFeature result = feature.v(rebuilt, featureZoom, new AnchorSource(anchor, null));
                boolean collapsible = !iconOnly && !feature.V();
                return new LabelResult(10, result, collapsible);
            }
            Feature original = feature.o();
            ImageSet primaryImages;
            // When the feature is not icon-only, the primary set holds just the icon found in the
            // overlay config's h under flag t0, with layout e = 1. An icon-only feature starts
            // from the empty set.
            if (iconOnly) {
                primaryImages = ImageSet.f;
            } else {
                FlagId imageFlag = FlagIds.t0;
                overlayConfig.getClass();
                int imageKey = imageFlag.a();
                ImageRef imageRef = (ImageRef) ((ImageResource) overlayConfig.h.b((long) imageKey)).a().u();
                ImageSetBuilder setBuilder = (ImageSetBuilder) ImageSet.f.u();
                setBuilder.m(imageRef);
                if (!setBuilder.b.o()) {
                    setBuilder.r();
                }
                ImageSet set = (ImageSet) setBuilder.b;
                set.e = 1;
                set.a |= 4;
                primaryImages = (ImageSet) setBuilder.u();
            }
            ArrayList images = new ArrayList<>();
            ImageSet existing = original.d;
            if (existing == null) {
                existing = ImageSet.f;
            }
            boolean notSatellite;
            if (mapType != satellite) {
                notSatellite = true;
            } else {
                notSatellite = false;
            }
            // The styler appends the images of the first set d, flagged true, and then of the
            // second set e, flagged false, to one list. It also gets whether the map is not
            // satellite and the high-detail setting.
            featureStyler.b(existing, notSatellite, highDetail, true, currentSession, images);
            ImageSet secondaryImages = original.e;
            featureStyler.b(secondaryImages == null ? ImageSet.f : secondaryImages, notSatellite, highDetail, false, currentSession, images);
            ImageSet secondaryCheck = original.e;
            int imageLayout;
            // The merged set takes its layout from the second set when that set has images, else
            // from the first; a layout of 0 becomes 1.
            if ((secondaryCheck == null ? ImageSet.f : secondaryCheck).b.size() == 0) {
                ImageSet first = original.d;
                imageLayout = ValueHelpers.a((first == null ? ImageSet.f : first).e);
                if (imageLayout == 0) {
                    imageLayout = 1;
                }
            } else {
                ImageSet second = original.e;
                imageLayout = ValueHelpers.a((second == null ? ImageSet.f : second).e);
                if (imageLayout == 0) {
                    imageLayout = 1;
                }
            }
            ImageSet fallback = ImageSet.f;
            ImageSetBuilder mergedBuilder = (ImageSetBuilder) fallback.u();
            mergedBuilder.j(images);
            if (!mergedBuilder.b.o()) {
                mergedBuilder.r();
            }
            ImageSet mergedMessage = (ImageSet) mergedBuilder.b;
            mergedMessage.e = ValueHelpers.b(imageLayout);
            mergedMessage.a |= 4;
            ImageSet merged = (ImageSet) mergedBuilder.u();
            FeatureBuilder builder = FeatureStyler.a(feature, point, showLabel);
            // An icon-only feature puts the merged images in d and leaves e empty; any other
            // feature puts the icon set in d and the merged images in e.
            if (true == iconOnly) {
                primaryImages = merged;
            }
            if (!builder.b.o()) {
                builder.r();
            }
            Feature withPrimary = (Feature) builder.b;
            primaryImages.getClass();
            withPrimary.d = primaryImages;
            withPrimary.a |= 1;
            if (true != iconOnly) {
                fallback = merged;
            }
            if (!builder.b.o()) {
                builder.r();
            }
            Feature withSecondary = (Feature) builder.b;
            withSecondary.e = fallback;
            withSecondary.a |= 2;
            a0_2 renderExtension = RenderExtensions.a;
            // The current RenderOptions extension is copied into a fresh builder, i is set to
            // showLabel with bit 0x80, and the result replaces the extension.
            RenderOptions current = (RenderOptions) builder.d(renderExtension);
            com.google.android.libraries.navigation.internal.akp.v_2 copyBuilder = (com.google.android.libraries.navigation.internal.akp.v_2) current.bo(5,
                    null);
            copyBuilder.y(current);
            com.google.android.libraries.navigation.internal.akp.v_2 optionsBuilder = (RenderOptionsBuilder) copyBuilder;
            if (!optionsBuilder.b.o()) {
                optionsBuilder.r();
            }
            RenderOptions options = (RenderOptions) optionsBuilder.b;
            options.a |= 0x80;
            options.i = showLabel;
            builder.g(renderExtension, (RenderOptions) optionsBuilder.u());
            // When flag w0 has an overlay image, it is attached as the extension
            // FeatureExtensions.c, and fields o and n are set to -1 with their presence bits
            // 0x2000 and 0x1000 cleared.
            if (!iconOnly) {
                FlagId overlayFlag = FlagIds.w0;
                overlayConfig.getClass();
                long overlayKey = overlayFlag.a();
                ImageOverlay overlayImage = ((ImageResource) overlayConfig.h.b(overlayKey)).b;
                if (overlayImage != null) {
                    builder.g(FeatureExtensions.c, overlayImage);
                    if (!builder.b.o()) {
                        builder.r();
                    }
                    b0_2 builderMessage = builder.b;
                    Feature cleared = (Feature) builderMessage;
                    cleared.a &= ~0x2000;
                    cleared.o = -1L;
                    if (!builderMessage.o()) {
                        builder.r();
                    }
                    Feature reset = (Feature) builder.b;
                    reset.a &= ~0x1000;
                    reset.n = -1;
                }
            }
            Feature styled = (Feature) builder.u();
            changeListener.v(original, styled);
            // Unlike the rebuild path, this result uses the overlay config's zoom g.d rather than
            // the feature's own.
            int styledZoom = overlayConfig.g.d;
            com.google.android.libraries.geo.mapcore.internal.model.c_2 anchor = new com.google.android.libraries.geo.mapcore.internal.model.c_2(point,
                    2, 0.0F);
            MapFeature result = feature.v(styled, styledZoom, new AnchorSource(anchor, null));
            boolean collapsible = !iconOnly && !feature.V();
            return new LabelResult(10, result, collapsible);
        }
        return new LabelResult(10, feature, true);
    }

    /**
     * Builds a prompt item from route options. The icon comes from IncidentIconMap for f and the
     * visual from icon id g. A ReportAction pairs the image URL d, used for both ImageUrls slots,
     * with the severity for code e, or UNKNOWN_SEVERITY when the code is not recognised. The
     * IncidentReporter comes from tertiary and the PromptItemFactory from primary.
     */
    public PromptItem createPromptItem(RouteOptions2 options) {
        IconSpec icon = IncidentIconMap.l(options.f);
        int iconId = options.g;
        Holder visual = Holder.of(new IconId(iconId));
        String imageUrl = options.d;
        ImageUrls urls = new ImageUrls(imageUrl, imageUrl);
        PromptSeverity severity = PromptSeverity.b(options.e);
        PromptSeverity resolvedSeverity = severity == null ? PromptSeverity.UNKNOWN_SEVERITY : severity;
        IncidentReporter reporter = (IncidentReporter) tertiary;
        PromptPayload payload = new PromptPayload(urls, resolvedSeverity);
        ReportAction action = new ReportAction(reporter, payload);
        PromptDisplay display = options.b;
        PromptDisplay resolvedDisplay = display == null ? PromptDisplay.d : display;
        PromptItemFactory itemFactory = (PromptItemFactory) primary;
        boolean displayFlag = resolvedDisplay.c;
        return itemFactory.a(action, null, icon, new com.google.android.libraries.navigation.internal.pk.b_2(21, this, options), visual);
    }

    /**
     * Kind 6: tells the owner in secondary that the visit has ended, then stores the values
     * gathered in extra as one ArrayValue under name in the target request's map c. Any earlier
     * value for that name is replaced. Call it only after every value has been added to the list.
     */
    @Override
    public void visitEnd() {
        ((LabelRequest) secondary).visitEnd();
        LabelRequest target = (LabelRequest) tertiary;
        SymbolName name = (SymbolName) quaternary;
        ArrayValue value = new ArrayValue((ConstantList) IterableUtils.i1((ArrayList) extra));
        ((HashMap) target.c).put(name, value);
    }

    @Override
    public void visitClassLiteral(SymbolName name, ClassLiteral literal) {
        ((LabelRequest) primary).visitClassLiteral(name, literal);
    }

    @Override
    public ArrayVisitor visitArray(SymbolName name) {
        return ((LabelRequest) primary).visitArray(name);
    }

    /**
     * Kind 21: returns the resolved fill style for a color and width, cached in the HashMap in
     * quaternary under the pair (colorId, widthId). Unlike getLineStyle, both ids are part of the
     * key. The color is used as the resource gives it, alpha included.
     */
    public Object getFillStyle(int colorId, int widthId) {
        IntPair key = new IntPair(colorId, widthId);
        HashMap styles = (HashMap) quaternary;
        Object cached = styles.get(key);
        if (cached != null) {
            return cached;
        }
        Resources resources = (Resources) secondary;
        float width = resources.getDimension(widthId) / resources.getDisplayMetrics().density;
        StyleBuilder styleBuilder = (StyleBuilder) Style.e.u();
        StyleRuleBuilder ruleBuilder = (StyleRuleBuilder) StyleRule.k.u();
        if (!ruleBuilder.b.o()) {
            ruleBuilder.r();
        }
        StyleRule rule = (StyleRule) ruleBuilder.b;
        rule.a |= 1;
        rule.b = 0;
        com.google.android.libraries.navigation.internal.akp.v_2 componentBuilder = (StyleComponentBuilder) StyleComponent.w.u();
        int color = resources.getColor(colorId);
        if (!componentBuilder.b.o()) {
            componentBuilder.r();
        }
        StyleComponent component = (StyleComponent) componentBuilder.b;
        component.a |= 1;
        component.b = color;
        com.google.android.libraries.navigation.internal.akp.v_2 strokeBuilder = (StrokeWidthBuilder) StrokeWidth.g.u();
        if (!strokeBuilder.b.o()) {
            strokeBuilder.r();
        }
        // Stroke width is the dp width truncated to an int, so 5.5 becomes 5 and anything under 1
        // becomes 0.
        int strokeWidth = (int) width;
        b0_2 message = strokeBuilder.b;
        StrokeWidth stroke = (StrokeWidth) message;
        stroke.a |= 1;
        stroke.b = strokeWidth;
        if (!message.o()) {
            strokeBuilder.r();
        }
        // The stroke's second field c is fixed at 1.
        StrokeWidth strokeCount = (StrokeWidth) strokeBuilder.b;
        strokeCount.a |= 2;
        strokeCount.c = 1;
        if (!componentBuilder.b.o()) {
            componentBuilder.r();
        }
        StyleComponent withStroke = (StyleComponent) componentBuilder.b;
        withStroke.f = (StrokeWidth) strokeBuilder.u();
        withStroke.a |= 0x10;
        if (!ruleBuilder.b.o()) {
            ruleBuilder.r();
        }
        StyleRule finalRule = (StyleRule) ruleBuilder.b;
        finalRule.d = (StyleComponent) componentBuilder.u();
        finalRule.a |= 4;
        styleBuilder.j(ruleBuilder);
        Style style = (Style) styleBuilder.u();
        Object resolved = ((StyleCache) primary).b(style);
        styles.put(key, resolved);
        return resolved;
    }

    /**
     * Kind 22: returns the entry cached for the feature's message in the BoundedCache in extra.
     * Otherwise it makes an entry from the feature's position N() and its anchor point, and caches
     * it. A feature that fails the S().a() check gets null and nothing is cached, so a later call
     * checks it again.
     */
    public TimestampedEntry getOrCreateEntry(MapFeature feature) {
        BoundedCache entries = (BoundedCache) extra;
        TimestampedEntry existing = (TimestampedEntry) entries.l(feature.o());
        if (existing != null) {
            return existing;
        }
        if (!feature.S().a()) {
            return null;
        }
        com.google.android.libraries.navigation.internal.pk.b0_2 position = feature.N();
        com.google.android.libraries.geo.mapcore.internal.model.c_2 anchor = feature.S().a;
        anchor.getClass();
        y_2 message = feature.o();
        a0_2 boundsExtension = FeatureExtensionFields.b0;
        message.e(boundsExtension);
        q extensions = message.z;
        z descriptor = boundsExtension.d;
        Object raw = extensions.a.get(descriptor);
        Object value = raw == null ? boundsExtension.b : boundsExtension.a(raw);
        com.google.android.libraries.navigation.internal.pk.n0_2 point = anchor.a;
        com.google.android.libraries.navigation.internal.akp.s0 bounds = ((ZoomBounds) value).a;
        TimestampedEntry created = new TimestampedEntry(position, point);
        entries.j(feature.o(), created);
        return created;
    }

    /**
     * Resets every field inflate fills, both collectors included, then returns the state to the
     * shared pool under the pool's lock. Each reset matters because the next inflate takes this
     * object as it is. A leftover g would send it down the stub path, a leftover count b would
     * size its binding arrays, and a leftover b would make its binding scoped.
     */
    public void recycleState(InflationState state) {
        state.h = null;
        BindingCollector collector = state.a;
        ((ArrayList) collector.c).clear();
        ((CompactMap) collector.d).clear();
        ((ArrayList) collector.e).clear();
        collector.b = 0;
        state.b = null;
        BindingCollector scopeCollector = state.c;
        ((ArrayList) scopeCollector.c).clear();
        ((CompactMap) scopeCollector.d).clear();
        ((ArrayList) scopeCollector.e).clear();
        scopeCollector.b = 0;
        state.d.clear();
        state.e = null;
        state.f = 0;
        state.g = null;
        ArrayList pool = (ArrayList) primary;
        synchronized (pool) {
            pool.add(state);
            return;
        }
    }

    /**
     * Text form by kind: 9 lists the converter counts of its five sets, 15 describes a version
     * requirement, and 23 gives a KmVersionRequirement form. Any other kind uses ServiceHolder's
     * text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 9:
                {
                    // Example for kind 9: sets of 3, 2, 1, 1 and 0 converters give
                    // "ConverterManager[3 instant,2 partial,1 duration,1 period,0 interval]".
                    StringBuilder builder = new StringBuilder("ConverterManager[")
                            .append(((Converter[]) ((ConverterSet) primary).b).length).append(" instant,")
                            .append(((Converter[]) ((ConverterSet) secondary).b).length).append(" partial,")
                            .append(((Converter[]) ((ConverterSet) tertiary).b).length).append(" duration,")
                            .append(((Converter[]) ((ConverterSet) quaternary).b).length).append(" period,");
                    return RuntimeUtils.appendIntString(((Converter[]) ((ConverterSet) extra).b).length, " interval]", builder);
                }
            case 15:
                {
                    String message = (String) extra;
                    // Kind 15 example: "since <version> <level> error 5: text". The error and
                    // message parts are left out when null. The requirement kind in secondary is
                    // not part of the text.
                    StringBuilder builder = new StringBuilder("since ").append((SinceVersion) primary).append(' ')
                            .append((Level) tertiary);
                    Integer errorCode = (Integer) quaternary;
                    return builder.append(errorCode != null ? " error " + errorCode : "").append(message != null ? ": " + message : "")
                            .toString();
                }
            case 23:
                {
                    // Kind 23 reads the kind from primary, the level from secondary, the version
                    // from extra, the error code from tertiary and the message from quaternary. A
                    // null kind, level or version is reported through Preconditions.j with the
                    // field's name, and the call throws.
                    StringBuilder builder = new StringBuilder("KmVersionRequirement(kind=");
                    KmVersionKind versionKind = (KmVersionKind) primary;
                    if (versionKind == null) {
                        Preconditions.j("kind");
                        throw null;
                    }
                    StringBuilder withKind = builder.append(versionKind).append(", level=");
                    KmVersionLevel level = (KmVersionLevel) secondary;
                    if (level == null) {
                        Preconditions.j("level");
                        throw null;
                    }
                    StringBuilder withLevel = withKind.append(level).append(", version=");
                    KmVersion version = (KmVersion) extra;
                    if (version == null) {
                        Preconditions.j("version");
                        throw null;
                    }
                    return text.Appender.appendAndBuild(withLevel.append(version).append(", errorCode=").append((Integer) tertiary).append(", message="),
                            (String) quaternary, ')');
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 13: builds a label feature that shows just the source's icon at the source's point, or
     * returns FeatureStyler.i when the source has no icon. The feature gets the anchor, j = 1, a
     * one-image set with layout e = 1, and RenderOptions d and i both true. It is placed at the
     * overlay config's zoom, with the tile source from the config's i provider.
     */
    public LabelResult buildIconFeature() {
        LabelSource source = (LabelSource) secondary;
        ImageRef icon = (ImageRef) source.c;
        if (icon != null) {
            FeatureBuilder builder = (FeatureBuilder) Feature.y.u();
            com.google.android.libraries.navigation.internal.akp.v_2 anchorBuilder = (AnchorPositionBuilder) AnchorPosition.f.u();
            com.google.android.libraries.navigation.internal.pk.n0_2 point = (com.google.android.libraries.navigation.internal.pk.n0_2) source.b;
            LatLngPoint position = com.bumptech.glide.f_2.h(point);
            if (!anchorBuilder.b.o()) {
                anchorBuilder.r();
            }
            AnchorPosition anchorPosition = (AnchorPosition) anchorBuilder.b;
            anchorPosition.b = position;
            anchorPosition.a |= 1;
            if (!builder.b.o()) {
                builder.r();
            }
            Feature withAnchor = (Feature) builder.b;
            withAnchor.g = (AnchorPosition) anchorBuilder.u();
            withAnchor.a |= 8;
            if (!builder.b.o()) {
                builder.r();
            }
            Feature ranked = (Feature) builder.b;
            ranked.a |= 0x40;
            ranked.j = 1;
            ImageSetBuilder imageSetBuilder = (ImageSetBuilder) ImageSet.f.u();
            imageSetBuilder.m(icon);
            if (!imageSetBuilder.b.o()) {
                imageSetBuilder.r();
            }
            ImageSet imageSet = (ImageSet) imageSetBuilder.b;
            imageSet.e = 1;
            imageSet.a |= 4;
            if (!builder.b.o()) {
                builder.r();
            }
            Feature withImages = (Feature) builder.b;
            withImages.d = (ImageSet) imageSetBuilder.u();
            withImages.a |= 1;
            int zoomConstant = ZoomConstants.a;
            a0_2 renderExtension = RenderExtensions.a;
            RenderOptions current = (RenderOptions) builder.d(renderExtension);
            com.google.android.libraries.navigation.internal.akp.v_2 copyBuilder = (com.google.android.libraries.navigation.internal.akp.v_2) current.bo(5,
                    null);
            copyBuilder.y(current);
            com.google.android.libraries.navigation.internal.akp.v_2 optionsBuilder = (RenderOptionsBuilder) copyBuilder;
            if (!optionsBuilder.b.o()) {
                optionsBuilder.r();
            }
            RenderOptions options = (RenderOptions) optionsBuilder.b;
            options.a |= 1;
            options.d = true;
            builder.g(renderExtension, (RenderOptions) optionsBuilder.u());
            // The second change reads the options back from the builder, so it starts from the
            // copy that already holds d = true, not from the original.
            RenderOptions withFlag = (RenderOptions) builder.d(renderExtension);
            com.google.android.libraries.navigation.internal.akp.v_2 freshBuilder = (com.google.android.libraries.navigation.internal.akp.v_2) withFlag.bo(5,
                    null);
            freshBuilder.y(withFlag);
            if (!freshBuilder.b.o()) {
                freshBuilder.r();
            }
            RenderOptions fresh = (RenderOptions) freshBuilder.b;
            fresh.a |= 0x80;
            fresh.i = true;
            builder.g(renderExtension, (RenderOptions) freshBuilder.u());
            Feature feature = (Feature) builder.u();
            OverlayConfig overlayConfig = ((FeatureStyler) source.d).a;
            int zoomLevel = overlayConfig.g.d;
            aa_2 tileSource = (aa_2) overlayConfig.i.get();
            com.google.android.libraries.geo.mapcore.internal.model.c_2 anchor = new com.google.android.libraries.geo.mapcore.internal.model.c_2(point,
                    2, 0.0F);
            MapFeature mapFeature = MapFeature.p(feature, tileSource, zoomLevel, null, new AnchorSource(anchor, null));
            return new LabelResult(10, mapFeature, true);
        }
        return FeatureStyler.i;
    }

    /**
     * Makes the marker's overlay once per instance. Later calls while the overlay exists do
     * nothing, and so does a null bitmap from marker.e.o.q for the given size. Kind 17 adds the
     * bitmap as an overlay feature through the map host and keeps the result in quaternary. Other
     * kinds build an info-window overlay through the map controller and keep it in extra.
     */
    public void render(int width, int height) {
        switch (kind) {
            case 17:
                {
                    MapHost host = (MapHost) tertiary;
                    if ((OverlayImage) quaternary == null) {
                        MarkerImpl marker = (MarkerImpl) primary;
                        Bitmap bitmap = marker.e.o.q(marker, width, height);
                        if (bitmap != null) {
                            FeatureBuilder builder = (FeatureBuilder) extra;
                            // Styling is set up only while bit 0x40 of the builder kept in extra
                            // is clear; the code below sets that bit together with j. The builder
                            // lives as long as this instance.
                            if ((((Feature) builder.b).a & 0x40) == 0) {
                                com.google.android.libraries.navigation.internal.akp.v_2 optionsBuilder = (RenderOptionsBuilder) RenderOptions.q.u();
                                if (!optionsBuilder.b.o()) {
                                    optionsBuilder.r();
                                }
                                ((RenderOptions) optionsBuilder.b).d();
                                if (!optionsBuilder.b.o()) {
                                    optionsBuilder.r();
                                }
                                ((RenderOptions) optionsBuilder.b).e();
                                StyleBuilder styleBuilder = (StyleBuilder) Style.e.u();
                                StyleRuleBuilder ruleBuilder = (StyleRuleBuilder) StyleRule.k.u();
                                if (!ruleBuilder.b.o()) {
                                    ruleBuilder.r();
                                }
                                StyleRule rule = (StyleRule) ruleBuilder.b;
                                rule.a |= 1;
                                rule.b = 0;
                                com.google.android.libraries.navigation.internal.akp.v_2 componentBuilder = (StyleComponentBuilder) StyleComponent.w.u();
                                if (!componentBuilder.b.o()) {
                                    componentBuilder.r();
                                }
                                ((StyleComponent) componentBuilder.b).d();
                                if (!ruleBuilder.b.o()) {
                                    ruleBuilder.r();
                                }
                                StyleRule withComponent = (StyleRule) ruleBuilder.b;
                                withComponent.d = (StyleComponent) componentBuilder.u();
                                withComponent.a |= 4;
                                styleBuilder.j(ruleBuilder);
                                Style style = (Style) styleBuilder.u();
                                // The style is registered with the host, and the id it returns
                                // goes into field n.
                                int styleId = host.e().c(style).d();
                                if (!builder.b.o()) {
                                    builder.r();
                                }
                                b0_2 message = builder.b;
                                Feature styled = (Feature) message;
                                styled.a |= 0x1000;
                                styled.n = styleId;
                                if (!message.o()) {
                                    builder.r();
                                }
                                b0_2 prioritizedMessage = builder.b;
                                Feature prioritized = (Feature) prioritizedMessage;
                                prioritized.a |= 0x4000;
                                // Field p gets Integer.MAX_VALUE and j gets 3, the same values as
                                // the info-window path.
                                prioritized.p = Integer.MAX_VALUE;
                                if (!prioritizedMessage.o()) {
                                    builder.r();
                                }
                                Feature ranked = (Feature) builder.b;
                                ranked.a |= 0x40;
                                ranked.j = 3;
                                builder.g(RenderExtensions.a, (RenderOptions) optionsBuilder.u());
                                builder.g(RenderExtensions.f, Boolean.TRUE);
                            }
                            ImageSetBuilder imageSetBuilder = (ImageSetBuilder) ImageSet.f.u();
                            ImageRefBuilder refBuilder = (ImageRefBuilder) ImageRef.h.u();
                            // The bitmap is handed to the host, and the returned c becomes the
                            // image ref's id.
                            int imageId = host.e().i(bitmap).c;
                            if (!refBuilder.b.o()) {
                                refBuilder.r();
                            }
                            ImageRef imageRef = (ImageRef) refBuilder.b;
                            imageRef.a |= 2;
                            imageRef.c = imageId;
                            imageSetBuilder.k(refBuilder);
                            if (!builder.b.o()) {
                                builder.r();
                            }
                            Feature withImages = (Feature) builder.b;
                            withImages.d = (ImageSet) imageSetBuilder.u();
                            withImages.a |= 1;
                            com.google.android.libraries.navigation.internal.akp.v_2 anchorBuilder = (AnchorPositionBuilder) AnchorPosition.f.u();
                            LatLngPoint position = com.bumptech.glide.f_2.h(com.google.android.libraries.navigation.internal.pk.n0_2.C(marker.v().b,
                                    marker.v().c));
                            if (!anchorBuilder.b.o()) {
                                anchorBuilder.r();
                            }
                            b0_2 anchorMessage = anchorBuilder.b;
                            AnchorPosition anchor = (AnchorPosition) anchorMessage;
                            anchor.b = position;
                            anchor.a |= 1;
                            if (!anchorMessage.o()) {
                                anchorBuilder.r();
                            }
                            AnchorPosition anchorMode = (AnchorPosition) anchorBuilder.b;
                            // The anchor sits at the marker's position from v(), with anchor mode
                            // c = 4.
                            anchorMode.c = 4;
                            anchorMode.a |= 2;
                            if (!builder.b.o()) {
                                builder.r();
                            }
                            Feature withAnchor = (Feature) builder.b;
                            withAnchor.g = (AnchorPosition) anchorBuilder.u();
                            withAnchor.a |= 8;
                            OverlayManager overlays = host.d();
                            Feature built = (Feature) builder.u();
                            // The built feature becomes an overlay through the host's overlay
                            // manager. Keeping it in quaternary makes isViewAttached true and
                            // turns later render calls into no-ops. This instance, an
                            // OverlayListener, is passed to created.b.
                            Overlay created = ((OverlayManagerImpl) overlays).u(built);
                            quaternary = created;
                            created.b(this);
                        }
                    }
                    return;
                }
            default:
                {
                    // Info-window path: runs on the main thread only, and builds the window once,
                    // while extra is still null.
                    ThreadChecker.INSTANCE.check();
                    Logs.isLoggable(3, "InfoWindowRendererV3");
                    if ((InfoWindowOverlay) extra == null) {
                        MarkerImpl marker = (MarkerImpl) primary;
                        Bitmap bitmap = marker.e.o.q(marker, width, height);
                        if (bitmap != null) {
                            StyleBuilder styleBuilder = (StyleBuilder) Style.e.u();
                            StyleRuleBuilder ruleBuilder = (StyleRuleBuilder) StyleRule.k.u();
                            if (!ruleBuilder.b.o()) {
                                ruleBuilder.r();
                            }
                            StyleRule rule = (StyleRule) ruleBuilder.b;
                            rule.a |= 1;
                            rule.b = 0;
                            com.google.android.libraries.navigation.internal.akp.v_2 componentBuilder = (StyleComponentBuilder) StyleComponent.w.u();
                            if (!componentBuilder.b.o()) {
                                componentBuilder.r();
                            }
                            ((StyleComponent) componentBuilder.b).d();
                            if (!ruleBuilder.b.o()) {
                                ruleBuilder.r();
                            }
                            StyleRule withComponent = (StyleRule) ruleBuilder.b;
                            withComponent.d = (StyleComponent) componentBuilder.u();
                            withComponent.a |= 4;
                            styleBuilder.j(ruleBuilder);
                            Style style = (Style) styleBuilder.u();
                            // The style is wrapped in a StyleSpec and passed, with a lat/lng E7
                            // spec, to the controller's overlay factory. The factory returns a
                            // draft whose builder b holds the feature.
                            StyleSpec spec = new StyleSpec(style);
                            OverlayFactory overlayFactory = ((MapController) secondary).n();
                            OverlaySpecBuilder specBuilder = SpecBuilders.a();
                            specBuilder.b = WorldEncoding.WORLD_ENCODING_LAT_LNG_E7;
                            OverlayDraft draft = overlayFactory.a(spec, specBuilder.a());
                            FeatureBuilder builder = (FeatureBuilder) draft.b;
                            com.google.android.libraries.navigation.internal.akp.v_2 optionsBuilder = (RenderOptionsBuilder) RenderOptions.q.u();
                            if (!optionsBuilder.b.o()) {
                                optionsBuilder.r();
                            }
                            ((RenderOptions) optionsBuilder.b).d();
                            if (!optionsBuilder.b.o()) {
                                optionsBuilder.r();
                            }
                            ((RenderOptions) optionsBuilder.b).e();
                            RenderOptions options = (RenderOptions) optionsBuilder.u();
                            com.google.android.libraries.navigation.internal.akp.v_2 zIndexBuilder = (ZIndexBuilder) ZIndex.d.u();
                            if (!zIndexBuilder.b.o()) {
                                zIndexBuilder.r();
                            }
                            ZIndex zIndexMessage = (ZIndex) zIndexBuilder.b;
                            zIndexMessage.a |= 1;
                            // The z index goes into an extension bag with Integer.MAX_VALUE, and
                            // field p gets the same value.
                            zIndexMessage.b = Integer.MAX_VALUE;
                            ZIndex zIndex = (ZIndex) zIndexBuilder.u();
                            if (!builder.b.o()) {
                                builder.r();
                            }
                            b0_2 message = builder.b;
                            Feature prioritized = (Feature) message;
                            prioritized.a |= 0x4000;
                            prioritized.p = Integer.MAX_VALUE;
                            if (!message.o()) {
                                builder.r();
                            }
                            Feature ranked = (Feature) builder.b;
                            ranked.a |= 0x40;
                            ranked.j = 3;
                            builder.g(RenderExtensions.a, options);
                            builder.g(RenderExtensions.f, Boolean.TRUE);
                            ExtensionBagBuilder bagBuilder = (ExtensionBagBuilder) ExtensionBag.a.u();
                            bagBuilder.g(ZIndexExtension.a, zIndex);
                            if (!builder.b.o()) {
                                builder.r();
                            }
                            Feature withBag = (Feature) builder.b;
                            withBag.w = (ExtensionBag) bagBuilder.u();
                            withBag.a |= 0x10000;
                            ImageSetBuilder imageSetBuilder = (ImageSetBuilder) ImageSet.f.u();
                            imageSetBuilder.m((ImageRef) draft.b(com.bumptech.glide.d_2.e(bitmap)).u());
                            if (!builder.b.o()) {
                                builder.r();
                            }
                            Feature withImages = (Feature) builder.b;
                            withImages.d = (ImageSet) imageSetBuilder.u();
                            withImages.a |= 1;
                            com.google.android.libraries.navigation.internal.akp.v_2 anchorBuilder = (AnchorPositionBuilder) AnchorPosition.f.u();
                            LatLngPoint position = com.bumptech.glide.f_2.h(com.google.android.libraries.navigation.internal.pk.n0_2.C(marker.v().b,
                                    marker.v().c));
                            if (!anchorBuilder.b.o()) {
                                anchorBuilder.r();
                            }
                            b0_2 anchorMessage = anchorBuilder.b;
                            AnchorPosition anchor = (AnchorPosition) anchorMessage;
                            anchor.b = position;
                            anchor.a |= 1;
                            if (!anchorMessage.o()) {
                                anchorBuilder.r();
                            }
                            AnchorPosition anchorMode = (AnchorPosition) anchorBuilder.b;
                            anchorMode.c = 4;
                            anchorMode.a |= 2;
                            if (!builder.b.o()) {
                                builder.r();
                            }
                            Feature withAnchor = (Feature) builder.b;
                            withAnchor.g = (AnchorPosition) anchorBuilder.u();
                            withAnchor.a |= 8;
                            // The info window comes from the draft and is kept in extra, which
                            // makes isViewAttached true. An InfoWindowCallback with code 1 is
                            // registered for it in the listener registry in tertiary.
                            InfoWindowOverlay infoWindow = (InfoWindowOverlay) draft.g();
                            extra = infoWindow;
                            ListenerRegistry listenerRegistry = (ListenerRegistry) tertiary;
                            InfoWindowCallback callback = new InfoWindowCallback(1, this);
                            ((ListenerRegistryImpl) listenerRegistry).b(infoWindow, callback);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 16: creates an overlay for the geometry, with double lat/lng encoding, on the host's
     * b() layer and sets its t to 1.0. It attaches listener when one is given and keeps the handle
     * in tertiary, replacing any earlier handle. The handle is added to the collection in extra,
     * and callback is handed to the overlay layer in quaternary.
     */
    public void addOverlay(Geometry geometry, OverlayListener listener, Task callback) {
        OverlayHandle handle = ((MapHost) primary).b().d(geometry, WorldEncoding.WORLD_ENCODING_LAT_LNG_DOUBLE);
        handle.t(1.0F);
        if (listener != null) {
            handle.b(listener);
        }
        tertiary = handle;
        ((OverlayCollection) extra).a(handle);
        ((OverlayLayer) quaternary).a(callback);
    }

    /**
     * Applies each non-null spec whose a() is true, with the VerbContext in secondary. bindSpecs
     * covers the other specs, so between them every non-null spec is visited once.
     */
    public void applyBindings(BindingCollector collector, ViewBinding binding) {
        for (BindingSpec spec : (ArrayList<BindingSpec>) collector.c) {
            if (spec != null && spec.a()) {
                spec.b((VerbContext) secondary, binding);
            }
        }
    }

    /**
     * Kind 22: projects point through camera into the shared scratch array in quaternary and point
     * in tertiary, then tests a square of side size centred on it against the shape. x and y are
     * written even when the point is not visible, so tertiary always holds the last projection.
     * Example: size 40 gives half 20, a 40 by 40 box around (x, y). Every call overwrites the same
     * scratch objects.
     */
    public boolean isPointOnScreen(com.google.android.libraries.navigation.internal.pk.n0_2 point, BoundsShape shape, Camera camera, int size) {
        r_2 screenPoint = (r_2) tertiary;
        float[] projected = (float[]) quaternary;
        boolean visible = Projection.o(camera, point, projected, true);
        float x = projected[0];
        float y = projected[1];
        screenPoint.a = x;
        screenPoint.b = y;
        if (!visible) {
            return false;
        }
        ScreenBounds bounds = (ScreenBounds) secondary;
        float half;
        bounds.h(x, y, 0.0, half = size / 2.0F, half);
        return bounds.f(shape);
    }

    /**
     * Kind 4: keeps the Cronet engine inputs. The application, QUIC hints and config holder match
     * createEngine's parameters, and the interceptor and extra sources match configureEngine's.
     */
    public ServiceHolderKinds(Application application, Set hints, IntValue configHolder, SetProvider interceptorSource,
            SetSource extraSource, AppScope scope) {
        super(4, false);
        primary = application;
        secondary = hints;
        tertiary = configHolder;
        quaternary = interceptorSource;
        extra = extraSource;
    }

    /**
     * Kind 11: navigation inputs, with the navigator in extra and the controller in quaternary.
     */
    public ServiceHolderKinds(LocationSource locationSource, HazardSource hazardSource, RouteMonitor monitor, Mode navigator,
            MapController controller) {
        super(11, false);
        primary = locationSource;
        secondary = hazardSource;
        tertiary = monitor;
        quaternary = controller;
        extra = navigator;
    }

    /**
     * Kind 14: render inputs, with the context in primary, the draw context in tertiary and the
     * camera in quaternary.
     */
    public ServiceHolderKinds(RenderContext renderContext, dk_2 drawContext, OverlayRegistry overlayRegistry, LayerFactory layerFactory,
            Camera camera, Context context) {
        super(14, false);
        secondary = renderContext;
        tertiary = drawContext;
        extra = overlayRegistry;
        quaternary = camera;
        primary = context;
    }

    /**
     * Kinds built from a code alone. Kind 20 gets five HashMaps, of which registerType uses
     * tertiary, quaternary and extra. Kind 22 gets the scratch bounds, point and float[8] for
     * isPointOnScreen, the BoundedCache of entries and the IntKeyMap that trackFeature checks. Any
     * other kind gets only a SmallSet(4) in extra.
     */
    public ServiceHolderKinds(int kind) {
        super(kind, false);
        switch (kind) {
            case 20:
                primary = new HashMap<>();
                secondary = new HashMap<>();
                tertiary = new HashMap<>();
                quaternary = new HashMap<>();
                extra = new HashMap<>();
                return;
            case 22:
                secondary = new ScreenBounds();
                tertiary = new r_2();
                quaternary = new float[8];
                extra = new BoundedCache(20, null, null, null);
                primary = new IntKeyMap();
                return;
            default:
                extra = new SmallSet(4);
                return;
        }
    }

    /**
     * Kind 1: road-name formatting. The route prefix and suffix word sets are read once here from
     * DA_ROUTE_PREFIXES and DA_ROUTE_SUFFIXES, so later changes to those resources do not reach
     * them.
     */
    public ServiceHolderKinds(Context context, LocaleProvider localeProvider) {
        super(1, false);
        secondary = new NameFormatter();
        LocaleProvider.a(context);
        primary = context;
        extra = localeProvider;
        tertiary = splitStringResource(context, R.string.DA_ROUTE_PREFIXES);
        quaternary = splitStringResource(context, R.string.DA_ROUTE_SUFFIXES);
    }

    /**
     * Kind 7: a null options argument becomes a default MapOptions, and environment must be
     * non-null, which Verify.N checks by name. The delegate itself is made later, by onCreate.
     */
    public ServiceHolderKinds(MapOptions options, MapCallbackHolder callbacks, MapEnvironment environment) {
        super(7, false);
        ViewMode mode = ViewMode.c;
        secondary = options == null ? new MapOptions() : options;
        tertiary = callbacks;
        Verify.N("environment", environment);
        quaternary = environment;
        extra = mode;
    }

    /**
     * Kind 21: the IntKeyMap for line styles and the HashMap for fill styles, plus the StyleCache
     * and Resources both methods use.
     */
    public ServiceHolderKinds(StyleCache styleCache, Resources resources) {
        super(21, false);
        tertiary = new IntKeyMap();
        quaternary = new HashMap<>();
        extra = new ArrayList<>();
        primary = styleCache;
        secondary = resources;
    }

    /**
     * Kind 8: starts an empty InflationState pool in primary. verbContext and viewTag are checked
     * for null with getClass().
     */
    public ServiceHolderKinds(CurvularContext curvular, ProviderNode node, VerbContext verbContext, ViewTag viewTag) {
        super(8, false);
        primary = new ArrayList<>();
        quaternary = curvular;
        verbContext.getClass();
        secondary = verbContext;
        viewTag.getClass();
        tertiary = viewTag;
        extra = node;
        Looper mainLooper = Looper.getMainLooper();
        mainLooper.getQueue();
        new Handler(mainLooper);
    }

    /**
     * Kind 16: host and checker are checked for null with Verify.N, and the host's overlay layer
     * and its d() collection are kept for addOverlay.
     */
    public ServiceHolderKinds(MapHost host) {
        super(16, false);
        ThreadChecker checker = ThreadChecker.INSTANCE;
        Verify.N("phoenixGoogleMap", host);
        primary = host;
        Verify.N("uiThreadChecker", checker);
        secondary = checker;
        OverlayLayer layer = host.q();
        quaternary = layer;
        extra = layer.d();
    }

    /**
     * Kind 17: starts with no overlay, the serial UI executor for overlay callbacks, and one
     * feature builder that render keeps filling across calls.
     */
    public ServiceHolderKinds(MapHost host, MarkerImpl marker) {
        super(17, false);
        SerialExecutor executor = UiExecutors.a();
        Verify.N("phoenixGoogleMap", host);
        tertiary = host;
        primary = marker;
        secondary = executor;
        quaternary = null;
        extra = (FeatureBuilder) Feature.y.u();
    }

    /**
     * Kind 18, the info-window kind: controller and registry are checked with Verify.M, and the
     * click handler is kept in quaternary.
     */
    public ServiceHolderKinds(MapController controller, ListenerRegistry listenerRegistry, MarkerImpl marker, ClickHandler clickHandler) {
        super(18, false);
        Verify.M(controller);
        secondary = controller;
        Verify.M(listenerRegistry);
        tertiary = listenerRegistry;
        primary = marker;
        quaternary = clickHandler;
    }

    /**
     * Kind 13: styler must be non-null. One StyleSession over it is made here and shared by every
     * styleFeature call.
     */
    public ServiceHolderKinds(FeatureStyler styler, FeaturePredicate predicate, LabelSource source, LayerConfig layerConfig) {
        super(13, false);
        Objects.requireNonNull(styler);
        extra = styler;
        tertiary = new StyleSession(styler);
        primary = predicate;
        secondary = source;
        quaternary = layerConfig;
    }

    /**
     * Kind 15: the requirement kind must be non-null. errorCode and message may be null, and
     * toString then leaves them out.
     */
    public ServiceHolderKinds(SinceVersion since, RequirementKind requirementKind, Level level, Integer errorCode, String message) {
        super(15, false);
        Preconditions.e("kind", requirementKind);
        primary = since;
        secondary = requirementKind;
        tertiary = level;
        quaternary = errorCode;
        extra = message;
    }

    /**
     * Kind 5: the providers that get() reads on every call.
     */
    public ServiceHolderKinds(Provider executorProvider, Provider backendsProvider, ProviderNode node,
            Provider storeProvider, Provider guardProvider) {
        super(5, false);
        primary = executorProvider;
        secondary = backendsProvider;
        tertiary = node;
        quaternary = storeProvider;
        extra = guardProvider;
    }

    /**
     * Kind 6: the owner goes in primary, for forwarded visits, and also in secondary, for
     * visitEnd.
     */
    public ServiceHolderKinds(LabelRequest owner, LabelRequest target, SymbolName name, ArrayList values) {
        super(6, false);
        secondary = owner;
        tertiary = target;
        quaternary = name;
        extra = values;
        primary = owner;
    }

    /**
     * Throws any Throwable as if it were unchecked. The cast to T is unchecked and erased, so
     * nothing is converted at run time. The declared RuntimeException return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
