/*
 * Implements many narrow interfaces in one class whose behaviour comes from target and, in
 * createFlow, from kind: map and navigation view lookups by id in a ViewRegistry, map theme and
 * flag reads through a MapController's delegate, recycler item animations, Java class descriptor
 * resolution, trust chain building, route style and icon lookups, and CameraState setters. Each
 * method casts target to the type it needs, so it may only be called on an instance built with a
 * matching target. The constructors set target to a copied EnumMap of route styles (kind 5), a new
 * CameraState (kind 20) or a view factory chosen by SDK level.
 */
package app.navigation.bridge;

// NavigationBridge's roles whose types are missing from the build (its callback, observer, flow, view,
// route and camera roles, with the interfaces only they implement): out of the build until their types
// exist; each then moves back to NavigationBridge. NavigationBridge keeps kind and target, the (kind,
// target) and (kind, pending) constructors, fromIntent/toStringArray (the launch switches),
// handleBundleRequest, toString and isDisconnected.

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import accessibility.LegacyViewFactory;
import accessibility.ModernViewFactory;
import accessibility.ViewInfo;
import activity.UserActivitySettings;
import build.BuildInfo;
import callbacks.CloseListener;
import camera.CameraStateImpl;
import app.camera4.PendingListenerHolder;
import app.messages4.Defaults;
import app.messages4.NumberedEnum;
import collections.CollectionUtils;
import app.ui.resources.ColorValue;
import components.ServiceComponent;
import app.traffic.convert.RouteConverters;
import app.core3.TypedHolder;
import descriptors.ClassDescriptor;
import descriptors.Classifier;
import entries.StyleEntry;
import navigation.api.NavEventDispatcher;
import app.future.AsyncCallable;
import future.Callback;
import future.DirectExecutor;
import future.ListenableTask;
import app.future.Pending;
import app.future.Scheduler;
import future.TaskBody;
import geo.CameraState;
import geo.LatLng;
import geo.LatLngBounds;
import geo.MapException;
import navigation2.NavigationHandler;
import app.util4.TaggedHolder;
import incidents.IncidentReportingManager;
import layout.StateCache;
import app.incident2.SlidingWindowLimiter;
import listeners.ErrorListener;
import loaders.ClassLoaderHolder;
import location.LocationRequestHolder;
import gps.LocationStatus;
import lookup.ResolveMode;
import mapapi.MapController;
import logging.ErrorReporter;
import mapsdk.MapDelegate;
import metrics.MetricEvent;
import app.module.ModuleFactory;
import names.FqName;
import navigation.EventSink;
import app.maps2.FlutterError;
import navigation.GeoPoint;
import navigation.Handler;
import navigation.MapBounds;
import navigation.MapThemeMode;
import navigation.MapView;
import navigation.NavigationView;
import navigation.ViewRegistry;
import navigator.LayoutView;
import packages.PackageFragment;
import packages.ScopeResolver;
import permissions.PermissionHandler;
import polyline.StyleLookup;
import polyline.StyleRequest;
import polyline.StyleSet;
import app.polyline.StyleTable;
import app.polyline.TileRequest;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;
import recycler.AnimationListener;
import recycler.ItemAnimator;
import recycler.LayoutParams2;
import reflectjava.JavaClass;
import registry.ListenerRegistry;
import map.render.RenderContext;
import reporting.RouteRenderBridge;
import reports.IncidentReport;
import routes.RouteMode;
import routes.RouteType;
import scopes.ScopeHolder;
import app.plugin.ServiceHolder;
import app.sqlite.DatabaseConnection;
import app.sqlite.ResourceCloser;
import sqlite.SqliteHelper;
import app.sqlite.TransactionalInsert;
import styles.StyleType;
import tasks.Listener;
import tracing.Tracer;
import tls.TrustAnchorFinder;
import app.trace.Closer;
import app.trace.TraceFlags;
import app.trace.TraceSnapshot;
import app.trace.TraceWrappersKt;
import transactions.DatabaseGuard;
import app.url.Observer;
import app.url.Subscriber;
import app.proto7.FeatureFlags;
import app.maps.MapUtils;

import com.dexterous.flutterlocalnotifications.f_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import javax.net.ssl.SSLPeerUnverifiedException;

final class NavigationBridgeKinds implements Observer, Subscriber, f_2, MetricEvent, Listener, AnimationListener, AsyncCallable, Handler, EventSink, Callback {
  /**
   * Fixed at construction; besides the constructor only createFlow switches on it (26 against any
   * other value).
   */
  public final int kind;
  /**
   * Not final, unlike kind; every method reads it anew on each call.
   */
  public Object target;


  /**
   * Reads the delegate's color scheme after its thread check: 0 gives LIGHT, 1 gives DARK and any
   * other value FOLLOW_SYSTEM. A failure is reported to ErrorReporter and rethrown, with checked
   * throwables wrapped in RuntimeException; a RemoteException becomes MapException. The long id is
   * cast to int, so ids beyond int range wrap.
   */
  public MapThemeMode getMapThemeMode(final long mapId) {
    MapController map = getMapView((int) mapId).getMap();
    int colorScheme;
    try {
      // Keeps the RemoteException handler of the delegate call valid.
      if (false) {
        throw (RemoteException) null;
      }
      MapDelegate delegate = map.delegate;
      try {
        delegate.threadChecker.verify();
        colorScheme = delegate.colorScheme;
      } catch (Throwable throwable) {
        ErrorReporter.report(throwable);
        if (throwable instanceof RuntimeException) {
          throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
          throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
      }
    } catch (RemoteException e) {
      throw new MapException(e);
    }
    if (colorScheme != 0) {
      if (colorScheme != 1) {
        return MapThemeMode.FOLLOW_SYSTEM;
      }
      return MapThemeMode.DARK;
    }
    return MapThemeMode.LIGHT;
  }

  /**
   * Throws FlutterError with code viewNotFound when no navigation view is registered under the id.
   */
  public NavigationView getNavigationView(int viewId) throws FlutterError {
    NavigationView view = (NavigationView) ((ViewRegistry) target).navigationViews.get(viewId);
    if (view == null) {
      throw new FlutterError("viewNotFound", "No valid navigation view found", null);
    }
    return view;
  }

  /**
   * Shared by every map-id method here, so each of them throws FlutterError with code viewNotFound
   * for an unknown id.
   */
  public MapView getMapView(int viewId) {
    try {
      MapView mapView = (MapView) ((ViewRegistry) target).mapViews.get(viewId);
      if (mapView == null) {
        throw new FlutterError("viewNotFound", "No valid view found", null);
      }
      return mapView;
    } catch (Throwable throwable) {
      // FlutterError is passed on without being declared.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Copies the visible bounds' corners into GeoPoints, southwest first, as MapBounds expects.
   */
  public MapBounds getVisibleRegion(final long mapId) {
    LatLngBounds bounds = getMapView((int) mapId).getVisibleBounds();
    LatLng southwest = bounds.southwest;
    GeoPoint southwestPoint = new GeoPoint(southwest.latitude, southwest.longitude);
    LatLng northeast = bounds.northeast;
    GeoPoint northeastPoint = new GeoPoint(northeast.latitude, northeast.longitude);
    return new MapBounds(southwestPoint, northeastPoint);
  }

  /**
   * Follows the same delegate pattern as getMapThemeMode: thread check, then the delegate's
   * flagEnabled, with the same error reporting and wrapping.
   */
  public boolean isMapFlagEnabled(final long mapId) {
    MapController map = getMapView((int) mapId).getMap();
    try {
      // Keeps the RemoteException handler of the delegate call valid.
      if (false) {
        throw (RemoteException) null;
      }
      MapDelegate delegate = map.delegate;
      try {
        delegate.threadChecker.verify();
        return delegate.flagEnabled;
      } catch (Throwable throwable) {
        ErrorReporter.report(throwable);
        if (throwable instanceof RuntimeException) {
          throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
          throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
      }
    } catch (RemoteException e) {
      throw new MapException(e);
    }
  }

  /**
   * Padding arrives in logical pixels and is scaled by the system display density, then truncated:
   * padding 16 at density 2.625 gives 42 pixels.
   */
  public void animateCameraToBounds(final long mapId, final MapBounds bounds, final double padding) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    MapView mapView = getMapView((int) mapId);
    GeoPoint southwest = bounds.southwest;
    LatLng southwestLatLng = new LatLng(southwest.latitude, southwest.longitude);
    GeoPoint northeast = bounds.northeast;
    LatLng northeastLatLng = new LatLng(northeast.latitude, northeast.longitude);
    LatLngBounds latLngBounds = new LatLngBounds(southwestLatLng, northeastLatLng);
    mapView.getMap().updateCamera(MapUtils.newLatLngBounds(latLngBounds, (int) (density * padding)));
  }

  /**
   * A holder whose position changed between the pre- and post-layout infos is handed to
   * animateMove; a holder with no preInfo, or one in the same place, is reset, made fully
   * transparent and queued in pendingAdditions. The holder is marked not recyclable in either
   * case. postInfo is only read when preInfo is non-null.
   */
  public void animateAddition(RecyclerView.ViewHolder holder, StateCache preInfo, StateCache postInfo) {
    RecyclerView recyclerView = (RecyclerView) target;
    holder.setIsRecyclable(false);
    ItemAnimator animator = (ItemAnimator) recyclerView.M;
    boolean needsRun;
    if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
      needsRun = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
    } else {
      animator.resetAnimation(holder);
      holder.itemView.setAlpha(0.0F);
      animator.pendingAdditions.add(holder);
      needsRun = true;
    }
    if (needsRun) {
      recyclerView.X();
    }
  }

  /**
   * preInfo must be non-null; a null postInfo falls back to the view's current left and top. A
   * holder that is not removed and has moved is laid out at its new position and animated there;
   * any other holder is reset and queued in pendingRemovals.
   */
  public void animateRemoval(RecyclerView.ViewHolder holder, StateCache preInfo, StateCache postInfo) {
    RecyclerView recyclerView = (RecyclerView) target;
    recyclerView.c.m(holder);
    recyclerView.g(holder);
    holder.setIsRecyclable(false);
    ItemAnimator animator = (ItemAnimator) recyclerView.M;
    int oldLeft = preInfo.left;
    int oldTop = preInfo.top;
    View itemView = holder.itemView;
    int newLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
    int newTop = postInfo == null ? itemView.getTop() : postInfo.top;
    boolean needsRun;
    if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
      // Keeps the view's size: right is newLeft plus width, bottom is newTop plus height.
      itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
      needsRun = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
    } else {
      animator.resetAnimation(holder);
      animator.pendingRemovals.add(holder);
      needsRun = true;
    }
    if (needsRun) {
      recyclerView.X();
    }
  }

  /**
   * A nested class is resolved recursively through its outer class's static scope by simple name,
   * so recursion depth equals nesting depth; a top-level class is found through the package
   * fragment for its FqName's parent. Returns null when the outer class has no descriptor or
   * scope, when the classifier found is not a ClassDescriptor, or when a top-level class has no
   * FqName.
   */
  public ClassDescriptor resolveClassDescriptor(JavaClass javaClass) {
    FqName fqName = javaClass.getFqName();
    Class declaringClass = javaClass.klass.getDeclaringClass();
    JavaClass outerClass;
    if (declaringClass != null) {
      outerClass = new JavaClass(declaringClass);
    } else {
      outerClass = null;
    }
    if (outerClass != null) {
      ClassDescriptor outerDescriptor = resolveClassDescriptor(outerClass);
      ScopeHolder staticScope = outerDescriptor == null ? null : outerDescriptor.getStaticScope();
      Classifier classifier = staticScope == null ? null : staticScope.resolve(javaClass.getName(), ResolveMode.FROM_JAVA_LOADER);
      if (classifier instanceof ClassDescriptor) {
        return (ClassDescriptor) classifier;
      }
    } else if (fqName != null) {
      // A null findClass result gives an empty list, so firstOrNull returns null and the method
      // returns null.
      PackageFragment fragment = (PackageFragment) CollectionUtils.firstOrNull(MapUtils.listOfNotNull(((ClassLoaderHolder) target).findClass(fqName.parent())));
      if (fragment != null) {
        ScopeResolver resolver = fragment.scopeOwner.resolver;
        return resolver.findClassDescription(javaClass.getName(), javaClass);
      }
    }
    return null;
  }

  /**
   * Sets REPORT_INCIDENT, then publishes an IncidentReport carrying whether the rate limiter is at
   * its limit only while the view is active; otherwise it logs at Log.ERROR priority. An unknown
   * view id throws before the try, so that FlutterError is not passed to RouteRenderBridge.
   */
  public void reportIncident(long viewId) throws FlutterError {
    LayoutView layoutView = getNavigationView((int) viewId).view;
    try {
      Tracer.checkThread();
      layoutView.setFlag(FeatureFlags.REPORT_INCIDENT);
      Tracer.checkThread();
      if (layoutView.isActive()) {
        IncidentReportingManager manager = layoutView.incidentReportingManager;
        boolean atLimit = ((SlidingWindowLimiter) layoutView.services.getRateLimiter().get()).isAtLimit();
        IncidentReport report = new IncidentReport(atLimit, Optional.empty());
        ((ListenerRegistry) manager.owner).publish(report);
        return;
      }
      Log.println(6, "Google Navigation SDK", "Incident reporting is not available.");
      return;
    } catch (Throwable throwable) {
      RouteRenderBridge.report(throwable);
      throw throwable;
    }
  }

  @Override
  public Pending createFlow(NavigationBridge closer, Object input) {
    switch (kind) {
      case 26: {
        DatabaseConnection connection = (DatabaseConnection) input;
        NavigationHandler transformer = new NavigationHandler(27, (TaggedHolder) target);
        // Checked before the trace is opened, so a closed connection opens no trace.
        if (connection.closed) {
          throw new IllegalStateException("Already closed");
        }
        TraceFlags traceFlags = TraceSnapshot.current;
        DatabaseGuard guard = new DatabaseGuard(connection.database);
        Closer trace = com.bumptech.glide.e_2.C("Transaction", traceFlags, true);
        ListenableTask task;
        try {
          TaskBody body = TraceWrappersKt.wrap(new TransactionalInsert(connection, transformer, guard));
          task = new ListenableTask(body);
          connection.executor.execute(task);
          task.addListener(new CloseListener(23, task, guard), DirectExecutor.INSTANCE);
          trace.attach(task);
        } catch (Throwable throwable) {
          try {
            trace.close();
          } catch (Throwable suppressed) {
            throwable.addSuppressed(suppressed);
          }
          throw throwable;
        }
        // The trace has already been attached to the task, so closing it here ends only this setup
        // span.
        trace.close();
        return new Pending(task);
      }
      default: {
        SQLiteDatabase database = (SQLiteDatabase) input;
        Scheduler scheduler = ((SqliteHelper) target).scheduler;
        DatabaseConnection connection;
        if (database.isWriteAheadLoggingEnabled()) {
          connection = new DatabaseConnection(database, scheduler);
        } else {
          connection = new DatabaseConnection(database, scheduler);
        }
        return SqliteHelper.wrapResource(RouteConverters.wrapNullable(connection), new ResourceCloser(0, connection));
      }
    }
  }

  /**
   * Sets CLEAR_ROUTE and dispatches ROUTE_STOPPED only while the camera state is locked, then
   * resets that state whether or not it was locked: stopped set, pending callback cleared, and
   * running, user gesture and animating all false. The dispatch comes before the reset, so
   * listeners still see the old flags.
   */
  public void clearRouteState(long viewId) throws FlutterError {
    LayoutView layoutView = getNavigationView((int) viewId).view;
    try {
      Tracer.checkThread();
      layoutView.setFlag(FeatureFlags.CLEAR_ROUTE);
      Tracer.checkThread();
      Tracer.checkThread();
      PendingListenerHolder pendingListenerHolder = layoutView.pendingListeners;
      if (((CameraStateImpl) pendingListenerHolder.source).locked) {
        ((NavEventDispatcher) pendingListenerHolder.pending).dispatch(FeatureFlags.ROUTE_STOPPED);
      }
      CameraStateImpl state = (CameraStateImpl) pendingListenerHolder.source;
      state.stopped = true;
      state.pendingCallback = null;
      state.running = false;
      state.setUserGesture(false);
      state.setAnimating(false);
      return;
    } catch (Throwable throwable) {
      RouteRenderBridge.report(throwable);
      throw throwable;
    }
  }

  @Override
  public bx_2 createView() {
    int version = BuildInfo.version;
    return RouteConverters.wrapNullable((ServiceComponent) ((ModuleFactory) ((ServiceHolder) target).quaternary).create());
  }

  /**
   * getCurrentRoute and getActiveRoute both return the StyleSet entry's activeCamera.
   */
  @Override
  public Object getCurrentRoute() {
    StyleEntry styleEntry = ((StyleSet) target).entry;
    return styleEntry.activeCamera;
  }

  @Override
  public Object getPendingRoute() {
    StyleEntry styleEntry = ((StyleSet) target).entry;
    return styleEntry.pendingCamera;
  }

  @Override
  public Object getActiveRoute() {
    StyleEntry styleEntry = ((StyleSet) target).entry;
    return styleEntry.activeCamera;
  }

  /**
   * These CameraState setters store the reference or value as given, with no range check and no
   * copy of the list.
   */
  @Override
  public void setRouteList(ArrayList list) {
    ((CameraState) target).routeList = list;
  }

  /**
   * getFallbackRoute and getPreviousRoute both return the entry's fallbackCamera.
   */
  @Override
  public Object getFallbackRoute() {
    StyleEntry styleEntry = ((StyleSet) target).entry;
    return styleEntry.fallbackCamera;
  }

  @Override
  public int getItemCount() {
    return ((androidx.recyclerview.widget.f_2) target).G();
  }

  @Override
  public void setPadding(int padding) {
    ((CameraState) target).padding = padding;
  }

  @Override
  public void setCameraCenter(LatLng center) {
    ((CameraState) target).center = center;
  }

  /**
   * With preferGpu true the entry's activeCamera is returned directly; otherwise StyleSet.getEntry
   * chooses from the entry by the set's decodeMode.
   */
  @Override
  public Object getRouteForMode(boolean preferGpu) {
    StyleSet styleSet = (StyleSet) target;
    StyleEntry styleEntry = styleSet.entry;
    if (preferGpu) {
      return styleEntry.activeCamera;
    }
    int decodeMode = styleSet.decodeMode;
    return StyleSet.getEntry(decodeMode, styleEntry);
  }

  @Override
  public void applySetting(NavigationStateBuilder builder) {
    UserActivitySettings userActivitySettings = (UserActivitySettings) target;
    boolean enabled = Boolean.TRUE.equals(userActivitySettings.lastTrackingLocationState);
    if (!builder.instance.isInitialized()) {
      builder.sync();
    }
    NavigationState state = (NavigationState) builder.instance;
    state.bitField0 |= 0x200000;
    state.enabled = enabled;
  }

  @Override
  public void setZoom(double level) {
    ((CameraState) target).zoom = level;
  }

  /**
   * Runs under the holder's lock. Error 3 is sent to the settings' error listener only when the
   * availability check reaches 1000 and location is off for the holder's context; a null listener
   * drops it.
   */
  @Override
  public void notifyLocationError(Object object) {
    LocationRequestHolder holder = (LocationRequestHolder) object;
    LocationAvailability availability = (LocationAvailability) target;
    synchronized (holder) {
      if (availability.e >= 1000 && !LocationStatus.isLocationEnabled(holder.context)) {
        ErrorListener errorListener = holder.settings.errorListener;
        if (errorListener != null) {
          errorListener.onError(3);
        }
      }
    }
  }

  /**
   * A request whose type is not the styled type gets the render context's canvas for that type. A
   * styled request looks up its style type, UNKNOWN_STYLE when absent, in one of the day style's
   * maps: high-resolution cached, high-resolution, or standard. A type missing from that map falls
   * back to the map's default.
   */
  @Override
  public Object resolveIcon(StyleRequest styleRequest, TileRequest params, boolean isHighResolution) {
    StyleType styleType = (StyleType) styleRequest.attributes.getOrDefault(StyleType.UNKNOWN_STYLE);
    NumberedEnum canvasType = styleRequest.type;
    TypedHolder holder = (TypedHolder) target;
    if (canvasType != Defaults.STYLED_TYPE) {
      return ((RenderContext) holder.payload).getCanvas(canvasType);
    }
    if (isHighResolution) {
      if (params.fromCache) {
        StyleLookup lookup = ((StyleTable) holder.extra).dayStyle;
        Object style = lookup.highResCachedStyles.get(styleType);
        return style != null ? style : lookup.highResCachedDefault;
      }
      StyleLookup lookup = ((StyleTable) holder.extra).dayStyle;
      Object style = lookup.highResStyles.get(styleType);
      return style != null ? style : lookup.highResDefault;
    }
    StyleLookup lookup = ((StyleTable) holder.extra).dayStyle;
    Object style = lookup.standardStyles.get(styleType);
    return style != null ? style : lookup.standardDefault;
  }

  @Override
  public int getRemainingSpace() {
    androidx.recyclerview.widget.f_2 layoutManager = (androidx.recyclerview.widget.f_2) target;
    return layoutManager.o - layoutManager.D();
  }

  @Override
  public void p() {
    ((PermissionHandler) target).sendError("permissionRequestInProgress", "Another permission request is already in progress", null);
  }

  @Override
  public Object resolveLabel(StyleRequest styleRequest) {
    StyleType styleType = (StyleType) styleRequest.attributes.getOrDefault(StyleType.UNKNOWN_STYLE);
    NumberedEnum canvasType = styleRequest.type;
    TypedHolder holder = (TypedHolder) target;
    if (canvasType != Defaults.STYLED_TYPE) {
      return ((RenderContext) holder.payload).getCanvas(Defaults.LABEL_FALLBACK_TYPE);
    }
    StyleLookup lookup = ((StyleTable) holder.extra).dayStyle;
    Object style = lookup.labelStyles.get(styleType);
    return style != null ? style : lookup.labelDefault;
  }

  @Override
  public View getChildAt(int index) {
    return ((androidx.recyclerview.widget.f_2) target).u(index);
  }

  /**
   * On a kind 5 instance every RouteType has a mode map, so this returns null only where the
   * source map held null for that pair.
   */
  public ColorValue getStyleFor(RouteType routeType, RouteMode routeMode) {
    EnumMap modes = (EnumMap) ((EnumMap) target).get(routeType);
    return (ColorValue) modes.get(routeMode);
  }

  @Override
  public void setVisible(boolean visible) {
    ((CameraState) target).visible = visible;
  }

  /**
   * Adds the decoration inset and the margin below the view: bottom 200, inset 8 and margin 4 give
   * 212.
   */
  @Override
  public int getBottomWithMargin(View view) {
    ViewGroup.MarginLayoutParams layoutParams = (LayoutParams2) view.getLayoutParams();
    return view.getBottom() + ((LayoutParams2) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
  }

  // Orders the chain from the leaf towards a trust anchor, following at most nine issuers.
  public ArrayList buildTrustChain(List list) throws SSLPeerUnverifiedException {
    ArrayDeque pending = new ArrayDeque<>(list);
    ArrayList certificateChain = new ArrayList<>();
    certificateChain.add(pending.removeFirst());
    boolean foundTrustAnchor = false;
    followIssuerChain:
    for (int i = 0; i < 9; i++) {
      X509Certificate current = (X509Certificate) certificateChain.get(certificateChain.size() - 1);
      X509Certificate trustedCert = ((TrustAnchorFinder) target).findIssuer(current);
      if (trustedCert == null) {
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
          X509Certificate issuer = (X509Certificate) iterator.next();
          if (!current.getIssuerDN().equals(issuer.getSubjectDN())) {
            continue;
          }
          try {
            current.verify(issuer.getPublicKey());
          } catch (GeneralSecurityException e) {
            continue;
          }
          iterator.remove();
          certificateChain.add(issuer);
          continue followIssuerChain;
        }
        // Once a trusted certificate has been appended, a missing issuer ends the chain there
        // instead of failing.
        if (!foundTrustAnchor) {
          throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + current);
        }
        return certificateChain;
      }
      // A leaf that the finder returns as its own trusted certificate is not added a second time.
      if (certificateChain.size() > 1 || !current.equals(trustedCert)) {
        certificateChain.add(trustedCert);
      }
      // Only a self-signed certificate whose signature verifies ends the chain; a trusted
      // intermediate continues the search to its issuer.
      if (trustedCert.getIssuerDN().equals(trustedCert.getSubjectDN())) {
        try {
          trustedCert.verify(trustedCert.getPublicKey());
          return certificateChain;
        } catch (GeneralSecurityException ignored) {
        }
      }
      foundTrustAnchor = true;
    }
    // Reached after nine rounds without a verified self-signed root.
    throw new SSLPeerUnverifiedException("Certificate chain too long: " + certificateChain);
  }

  @Override
  public void w(boolean visible) {
    ((PermissionHandler) target).setBusy(visible);
  }

  public ViewInfo getSpanInfo(int position) {
    return null;
  }

  public ViewInfo getSpanOffset(int position) {
    return null;
  }

  @Override
  public Object getPreviousRoute() {
    StyleEntry styleEntry = ((StyleSet) target).entry;
    return styleEntry.fallbackCamera;
  }

  /**
   * Copies the handler's route styles into new EnumMaps, one per RouteType with an entry for every
   * RouteMode. The handler's map must hold a map for every type, or this throws
   * NullPointerException. Later changes to the handler's maps are not seen here, though the
   * ColorValue objects are shared.
   */
  public NavigationBridgeKinds(NavigationHandler handler) {
    this.kind = 5;
    this.target = new EnumMap<>(RouteType.class);
    for (RouteType type : RouteType.values()) {
      EnumMap styles = new EnumMap<>(RouteMode.class);
      for (RouteMode mode : RouteMode.values()) {
        EnumMap source = (EnumMap) ((EnumMap) handler.delegate).get(type);
        ColorValue style = (ColorValue) source.get(mode);
        styles.put(mode, style);
      }
      ((EnumMap) this.target).put(type, styles);
    }
  }

  @Override
  public void setCompassEnabled(boolean flag) {
    ((CameraState) target).compassEnabled = flag;
  }

  @Override
  public void setMinZoom(int minZoom) {
    ((CameraState) target).minZoom = minZoom;
  }

  @Override
  public void setTilt(float tilt) {
    ((CameraState) target).tilt = tilt;
  }

  @Override
  public int getTopWithMargin(View view) {
    ViewGroup.MarginLayoutParams layoutParams = (LayoutParams2) view.getLayoutParams();
    return view.getTop() - ((LayoutParams2) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
  }

  @Override
  public void setBearing(float bearing) {
    ((CameraState) target).bearing = bearing;
  }

  /**
   * Kind 20 gets a new CameraState. Any other kind, kind 5 included, gets a view factory given
   * this instance: ModernViewFactory from API 26 and LegacyViewFactory below that.
   */
  public NavigationBridgeKinds(int kind) {
    this.kind = kind;
    switch (kind) {
      case 20:
        this.target = new CameraState();
        return;
      default:
        if (Build.VERSION.SDK_INT >= 26) {
          this.target = new ModernViewFactory(this);
        } else {
          this.target = new LegacyViewFactory(this);
        }
        return;
    }
  }
}
