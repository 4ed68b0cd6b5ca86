/*
 * Routes calls from many unrelated interfaces to whatever object sits in the inherited `target`
 * field, casting it to the type each method expects. Some methods drive a navigator's lifecycle
 * through a PendingListenerHolder. Others pick speed-alert thresholds, turn event records into
 * metric recordings through a ClearcutController, or fill Metadata from visited constants. The
 * rest update a MutableState with a compare-and-set loop or read a content provider into a map.
 * The constructor or factory that sets `kind` and `target` decides which methods can be used,
 * because calling a method whose cast does not match the target throws ClassCastException.
 */
package app.delegate;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.alert.InstanceFactory;
import app.alert.Severity;
import app.callback.Callback;
import app.camera4.CameraNavigator;
import app.camera4.PendingListenerHolder;
import app.camera4.RequestSender;
import app.channel.MethodInvocation;
import app.channel.CallHandler;
import app.channel.CallResult;
import app.clearcut.CounterHandle;
import app.clearcut.DistributionRecorder;
import app.clearcut.IntGauge;
import app.clearcut.MetricCache;
import app.collect.ArrayMap;
import app.constant.Annotation;
import app.context.ContextHolder;
import app.core2.MemberCollector;
import app.core2.MemberVisitor;
import app.core2.TypedWorker;
import app.datastore.Absent;
import app.datastore.Broken;
import app.datastore.DataState;
import app.datastore.DefaultState;
import app.datastore.Pending;
import app.datastore.Present;
import app.datastore.Request;
import app.datastore.ResultHandler;
import app.engine.EngineExecutor;
import app.environment2.ErrorReporter;
import app.flags.FlagFactory;
import app.flow.MutableState;
import app.flow.StateFactory;
import app.flow.core.EmptyHolder;
import app.flow.symbol.Symbol;
import app.function.TaskDispatcher;
import app.future.AsyncCallable;
import app.identity.scope.MetricBase;
import app.identity.scope.MetricValue;
import app.util7.Provider;
import app.io.ProviderQuery;
import app.lang.Preconditions;
import app.location.LocationCallback;
import app.locationsource.LocationBinder;
import app.clearcut.ClearcutController;
import app.logging.ValueProvider;
import app.map2.PlaceFilter;
import app.map3.LocationListener2;
import app.maps2.PoiHolder;
import app.views.ViewFactory;
import app.messages5.TileType;
import app.meta.Desc;
import app.meta.Name;
import app.metadata.Collector;
import app.metadata.Metadata;
import app.metrics2.ExtraMetrics;
import app.metrics2.ProviderFeature;
import app.metrics2.TileCacheMetrics;
import app.metrics2.TypedFeature;
import app.navigation.support.NavUtils;
import app.navigation8.LocationTracker;
import app.observe.Observer;
import app.channel.TouchEvent;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;
import app.proto3.FeatureConfig;
import app.proto7.FeatureFlags;
import app.channel.MethodResult;
import app.routing2.RouteException;
import app.session.SessionSource;
import app.stream.Dispatcher;
import app.stream.IoTask;
import app.stream.Resource;
import app.telemetry2.CounterRecord;
import app.telemetry2.DetailHolder;
import app.telemetry2.EventRecord;
import app.telemetry2.TimeRange;
import app.telemetry2.Timestamp;
import app.trace.FlagWrapper;
import app.trace.Span;
import app.tracing.Tracing;
import app.view.ViewPredicate;

import com.google.android.libraries.navigation.apiexception.ApiIllegalStateException;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.editing.a_2;
import io.flutter.plugin.platform.i;
import io.flutter.plugin.platform.ViewsChannelHandler;
import io.flutter.plugin.platform.s_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import map.render.CameraController;

import metrics.MapCoreFrameMetrics;
import metrics.MapCoreMetrics;

import navigation.api.NavEventDispatcher;

/**
 * MultiTypeHolder's members whose types are not in the build yet (see MultiTypeHolder's header). These
 * constructors set kind through super(...). Out of the build until those types exist; callers of these
 * members point here (new MultiTypeHolderKinds(...)).
 */
public class MultiTypeHolderKinds extends MultiTypeHolder
        implements a_2, Callback, IoTask, ValueProvider, ResultHandler, Observer, ViewPredicate, MemberVisitor, PlaceFilter, LocationListener2, AsyncCallable, SessionSource {

   /**
    * Builds a plain holder with kind 9 from the current FlagWrapper value; it is meant to be
    * paired with disposeData, which expects that holder's target to be a Span.
    */
   public static MultiTypeHolder createForDataSource() {
      return new MultiTypeHolder(9, FlagWrapper.current().value);
   }

   /**
    * The holder's target must be a Span, otherwise the cast throws ClassCastException before
    * anything is released.
    */
   public static void disposeData(MultiTypeHolder holder) {
      FlagWrapper.release((Span)holder.target);
   }

   /**
    * Member references are ignored; nothing is recorded into the target.
    */
   @Override
   public void visitMemberRef(Name name, Desc desc, Name entryName) {
   }

   /**
    * Always returns null, so this visitor supplies no nested visitor for method bodies.
    */
   @Override
   public MemberVisitor visitMethodBody(Desc desc, Name name) {
      return null;
   }

   /**
    * Fills the Metadata target from named constants; only the "version" and "multifileClassName"
    * keys have an effect, and every other key is ignored.
    */
   @Override
   public void visitConstant(Name name, Object value) {
      Metadata metadata = (Metadata)this.target;
      String key = name.getName();
      if ("version".equals(key)) {
         // A "version" value that is not an int[] falls through and leaves the existing versions
         // unchanged.
         if (value instanceof int[]) {
            metadata.versions = (int[])value;
            return;
         }
      } else if ("multifileClassName".equals(key)) {
         // Unlike "version", a non-String value here overwrites the field with null instead of
         // leaving the old value in place.
         metadata.multifileClassName = value instanceof String ? (String)value : null;
      }
   }

   /**
    * Nothing needs flushing when the visit ends.
    */
   @Override
   public void finish() {
   }

   /**
    * Requires the target to be a CameraController; it is returned as is.
    */
   @Override
   public CameraController getNavigationSession() {
      return (CameraController)this.target;
   }

   /**
    * Location updates are ignored by this listener.
    */
   @Override
   public void onLocationChanged(Location location) {
   }

   /**
    * Shuts down an initialized navigator in a fixed order: stop the tracker, clear the paused and
    * heading flags, disable it, and only then call stopNavigation. An uninitialized navigator
    * returns at once, so stopNavigation is not reached either.
    */
   @Override
   public void onStop() {
      PendingListenerHolder holder = (PendingListenerHolder)this.target;
      CameraNavigator navigator = (CameraNavigator)holder.source;
      boolean initialized = navigator.initialized;
      if (!initialized) {
         return;
      }
      if (initialized) {
         LocationTracker tracker = navigator.tracker;
         // getClass() acts as a null check, so a missing tracker throws NullPointerException here,
         // before any navigator flag is changed.
         tracker.getClass();
         tracker.stop();
         navigator.paused = false;
         navigator.trackingHeading = false;
         // setEnabled(false) runs before stopNavigation, which is called on the navigator re-read
         // from holder.source.
         navigator.setEnabled(false);
      }
      ((CameraNavigator)holder.source).stopNavigation();
   }

   /**
    * Maps level 1 to MINOR and every other level (0, 2, negative) to MAJOR, then returns the
    * matching start value. For example, level 1 gives factory.minorStart and level 3 gives
    * factory.majorStart. The sibling threshold methods follow the same scheme with other field
    * pairs.
    */
   public int pickThresholdForSeverity(int level) {
      Severity minor = Severity.MINOR;
      Severity severity;
      if (level == 1) {
         severity = minor;
      } else {
         severity = Severity.MAJOR;
      }
      InstanceFactory factory = (InstanceFactory)this.target;
      try {
         com.bumptech.glide.f_2.r("speedAlertSeverity cannot be null.", severity);
         if (severity == minor) {
            return factory.minorStart;
         }
         return factory.majorStart;
      } catch (Throwable e) {
         ErrorReporter.report(e);
         throw e;
      }
   }

   /**
    * Bearing changes are ignored by this listener.
    */
   @Override
   public void onBearingChanged(float bearing) {
   }

   /**
    * Resolves the Context from the Provider target and returns its package name; a null name
    * becomes a NullPointerException, so this method never returns null.
    */
   @Override
   public Object get() {
      String packageName = ((Context)((Provider)this.target).get()).getPackageName();
      if (packageName == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return packageName;
   }

   /**
    * Calls finishNavigation without the initialized check that onStart, onPause and onStop make.
    */
   @Override
   public void onResume() {
      ((CameraNavigator)((PendingListenerHolder)this.target).source).finishNavigation();
   }

   /**
    * The view must be a ViewPager2 or the cast throws. The step-back index comes from that view,
    * but it is applied to the pager held in the worker's quaternary field. Matching always
    * succeeds, whatever the pager state.
    */
   @Override
   public boolean matches(View view) {
      ViewPager2 pager = (ViewPager2)view;
      TypedWorker worker = (TypedWorker)this.target;
      // One page back from the current one; for example, current item 3 gives 2, and current item
      // 0 gives -1.
      int previousItem = pager.getCurrentItem() - 1;
      ViewPager2 targetPager = (ViewPager2)worker.quaternary;
      // Only when the target pager's r flag is set are previousItem and true passed to its d
      // method; otherwise the pager is left alone.
      if (targetPager.r) {
         targetPager.d(previousItem, true);
      }
      return true;
   }

   @Override
   public Object invokeAction(Request request) {
      // Forwards the request unchanged to the TaskDispatcher target and returns its result.
      return ((TaskDispatcher)this.target).invoke(request);
   }

   /**
    * Same level-to-severity rule as pickThresholdForSeverity, but returns minorLimit or
    * majorLimit; for example, level 1 gives factory.minorLimit.
    */
   public int getWarningThreshold(int level) {
      Severity minor = Severity.MINOR;
      Severity severity;
      if (level == 1) {
         severity = minor;
      } else {
         severity = Severity.MAJOR;
      }
      InstanceFactory factory = (InstanceFactory)this.target;
      try {
         com.bumptech.glide.f_2.r("speedAlertSeverity cannot be null.", severity);
         if (severity == minor) {
            return factory.minorLimit;
         }
         return factory.majorLimit;
      } catch (Throwable e) {
         ErrorReporter.report(e);
         throw e;
      }
   }

   /**
    * Records a CounterHandle metric only when e_2.b of the record's priority is 4. Any other case
    * takes the early path, which reads the count code and returns without recording. The recorded
    * metadata is a NavigationState built from the default instance that carries the record's
    * detail.
    */
   public void applyTimeDelay(EventRecord record, TypedFeature feature) {
      if (com.bumptech.glide.e_2.b(record.priority) != 4) {
         NavUtils.requireNonNullParameter("time unit", TimeUnit.MINUTES);
         int code = com.bumptech.glide.f_2.m(record.count_);
         if ((code == 0 ? 1 : code) == 0) {
            throw null;
         }
         return;
      }
      com.google.android.libraries.navigation.internal.akp.v_2 builder = (NavigationStateBuilder)NavigationState.DEFAULT_INSTANCE.u();
      DetailHolder detail = record.detail_;
      // A record without detail still records, using DetailHolder's default instance as the
      // region.
      if (detail == null) {
         detail = DetailHolder.DEFAULT_INSTANCE;
      }
      if (!builder.b.o()) {
         builder.r();
      }
      NavigationState message = (NavigationState)builder.b;
      detail.getClass();
      message.region = detail;
      // Sets the 2 bit alongside the region and keeps the other bits; for example, 0 becomes 2 and
      // 1 becomes 3.
      message.count |= 2;
      NavigationState state = (NavigationState)builder.u();
      CounterHandle handle = (CounterHandle)((ClearcutController)this.target).getMetric(feature);
      // Only priority 3 reads millis from the Timestamp payload; any other priority uses the
      // default Timestamp's millis.
      long millis = (record.priority == 3 ? (Timestamp)record.payload : Timestamp.DEFAULT_INSTANCE).millis;
      MetricBase counter = handle.counter;
      // A handle without a counter skips recording silently, although the NavigationState has
      // already been built.
      if (counter != null) {
         counter.record(0L, millis, MetricValue.of(MetricCache.mergeMetadata(handle.reference, state)));
      }
   }

   /**
    * Reset needs no action here.
    */
   @Override
   public void onReset() {
   }

   /**
    * Parameter annotations are ignored by this visitor.
    */
   @Override
   public void visitParameter(Name name, Annotation annotation) {
   }

   // The "flutter/platform_views_2" method handler is app.channel.PlatformViews2MethodHandler.

   @Override
   public MemberCollector visitClassRef(Name name) {
      // The keys "data" and "filePartClassNames" get a Collector created with 0, "strings" gets
      // one created with 1, and every other key returns null, so no collector is supplied.
      String key = name.getName();
      if (!"data".equals(key) && !"filePartClassNames".equals(key)) {
         if ("strings".equals(key)) {
            return new Collector(this, 1);
         }
         return null;
      }
      return new Collector(this, 0);
   }

   /**
    * Same level-to-severity rule as the other threshold methods, returning minorMid or majorMid;
    * for example, level 2 gives factory.majorMid.
    */
   public int getMajorThreshold(int level) {
      Severity minor = Severity.MINOR;
      Severity severity;
      if (level == 1) {
         severity = minor;
      } else {
         severity = Severity.MAJOR;
      }
      InstanceFactory factory = (InstanceFactory)this.target;
      try {
         com.bumptech.glide.f_2.r("speedAlertSeverity cannot be null.", severity);
         if (severity == minor) {
            return factory.minorMid;
         }
         return factory.majorMid;
      } catch (Throwable e) {
         ErrorReporter.report(e);
         throw e;
      }
   }

   @Override
   public void run() throws IOException {
      // Kind 4 expects a MultiDelegate wrapping a Dispatcher and hands the dispatcher's payload to
      // its handler. Every other kind treats the target as a Resource and closes its stream, and
      // an IOException from close propagates to the caller.
      switch (this.kind) {
         case 4: {
            Dispatcher dispatcher = (Dispatcher)((MultiDelegate)this.target).target;
            dispatcher.handler.dispatch(dispatcher, dispatcher.payload);
            return;
         }
         default:
            ((Resource)this.target).stream.close();
            return;
      }
   }

   /**
    * Records into a DistributionRecorder only when e_2.b of the priority is 3. It passes the
    * TimeRange start and end, taken from the payload when priority is 2 and from the default
    * TimeRange otherwise. The recorder is used without a null check, unlike the counter in
    * applyTimeDelay.
    */
   public void applyDistanceDelay(EventRecord record, ProviderFeature feature) {
      if (com.bumptech.glide.e_2.b(record.priority) != 3) {
         NavUtils.requireNonNullParameter("time unit", TimeUnit.MINUTES);
         int code = com.bumptech.glide.f_2.m(record.count_);
         if ((code == 0 ? 1 : code) == 0) {
            throw null;
         }
         return;
      }
      com.google.android.libraries.navigation.internal.akp.v_2 builder = (NavigationStateBuilder)NavigationState.DEFAULT_INSTANCE.u();
      DetailHolder detail = record.detail_;
      if (detail == null) {
         detail = DetailHolder.DEFAULT_INSTANCE;
      }
      if (!builder.b.o()) {
         builder.r();
      }
      NavigationState message = (NavigationState)builder.b;
      detail.getClass();
      message.region = detail;
      message.count |= 2;
      NavigationState state = (NavigationState)builder.u();
      DistributionRecorder recorder = (DistributionRecorder)((ClearcutController)this.target).getMetric(feature);
      int priority = record.priority;
      recorder.recordWithMetadata((priority == 2 ? (TimeRange)record.payload : TimeRange.DEFAULT_INSTANCE).start,
              (priority == 2 ? (TimeRange)record.payload : TimeRange.DEFAULT_INSTANCE).end, state);
   }

   /**
    * Same level-to-severity rule as the other threshold methods, returning minorEnd or majorEnd;
    * for example, level 1 gives factory.minorEnd.
    */
   public int getMaxThreshold(int level) {
      Severity minor = Severity.MINOR;
      Severity severity;
      if (level == 1) {
         severity = minor;
      } else {
         severity = Severity.MAJOR;
      }
      InstanceFactory factory = (InstanceFactory)this.target;
      try {
         com.bumptech.glide.f_2.r("speedAlertSeverity cannot be null.", severity);
         if (severity == minor) {
            return factory.minorEnd;
         }
         return factory.majorEnd;
      } catch (Throwable e) {
         ErrorReporter.report(e);
         throw e;
      }
   }

   /**
    * Records an IntGauge reading when e_2.b of the priority is 3. The TimeRange start must fit in
    * an int, while the end is passed as a long.
    */
   public void applyTimeDistance(EventRecord record, TypedFeature feature) {
      int payloadCase = com.bumptech.glide.e_2.b(record.priority);
      int fallback = 1;
      if (payloadCase != 3) {
         NavUtils.requireNonNullParameter("time unit", TimeUnit.MINUTES);
         int code = com.bumptech.glide.f_2.m(record.count_);
         if ((code != 0 ? code : fallback) == 0) {
            throw null;
         }
         return;
      }
      com.google.android.libraries.navigation.internal.akp.v_2 builder = (NavigationStateBuilder)NavigationState.DEFAULT_INSTANCE.u();
      DetailHolder detail = record.detail_;
      if (detail == null) {
         detail = DetailHolder.DEFAULT_INSTANCE;
      }
      if (!builder.b.o()) {
         builder.r();
      }
      NavigationState message = (NavigationState)builder.b;
      detail.getClass();
      message.region = detail;
      message.count |= 2;
      NavigationState state = (NavigationState)builder.u();
      try {
         IntGauge gauge = (IntGauge)((ClearcutController)this.target).getMetric(feature);
         // Math.toIntExact throws ArithmeticException for starts outside the int range; for
         // example, 3000000000 exceeds 2147483647, so control goes to the catch block.
         int start = Math.toIntExact((record.priority == 2 ? (TimeRange)record.payload : TimeRange.DEFAULT_INSTANCE).start);
         long end = (record.priority == 2 ? (TimeRange)record.payload : TimeRange.DEFAULT_INSTANCE).end;
         MetricBase counter = gauge.counter;
         if (counter != null) {
            counter.record(start, end, MetricValue.of(MetricCache.mergeMetadata(gauge.reference, state)));
         }
         return;
      } catch (ArithmeticException e) {
         NavUtils.requireNonNullParameter("time unit", TimeUnit.MINUTES);
         int code = com.bumptech.glide.f_2.m(record.count_);
         if ((code != 0 ? code : fallback) == 0) {
            throw null;
         }
         return;
      }
   }

   /**
    * Records into a DistributionRecorder only when e_2.b of the priority is 5. It passes the
    * CounterRecord total and a fixed 1, with the total taken from the payload only when priority
    * is 4 and from the default CounterRecord otherwise.
    */
   public void applyMeters(EventRecord record, ProviderFeature feature) {
      if (com.bumptech.glide.e_2.b(record.priority) != 5) {
         NavUtils.requireNonNullParameter("time unit", TimeUnit.MINUTES);
         int code = com.bumptech.glide.f_2.m(record.count_);
         if ((code == 0 ? 1 : code) == 0) {
            throw null;
         }
         return;
      }
      com.google.android.libraries.navigation.internal.akp.v_2 builder = (NavigationStateBuilder)NavigationState.DEFAULT_INSTANCE.u();
      DetailHolder detail = record.detail_;
      if (detail == null) {
         detail = DetailHolder.DEFAULT_INSTANCE;
      }
      if (!builder.b.o()) {
         builder.r();
      }
      NavigationState message = (NavigationState)builder.b;
      detail.getClass();
      message.region = detail;
      message.count |= 2;
      NavigationState state = (NavigationState)builder.u();
      ((DistributionRecorder)((ClearcutController)this.target).getMetric(feature)).recordWithMetadata(
              (record.priority == 4 ? (CounterRecord)record.payload : CounterRecord.DEFAULT_INSTANCE).total, 1L, state);
   }

   /**
    * Reads the MutableState target's current value; with the no-arg constructor this starts as
    * DefaultState.
    */
   public DataState getCurrentState() {
      return (DataState)((MutableState)this.target).getValue();
   }

   /**
    * Decides the next state from the observed one. Absent or DefaultState is replaced by newState.
    * Present is replaced only by a strictly higher version: for example, current version 3 with
    * new version 5 gives 5, but new version 3 keeps the current one. Pending is kept, Broken
    * throws IllegalStateException, and any other type throws RouteException(8).
    */
   public void updateState(DataState newState) {
      Preconditions.requireNonNullParameter("newState", newState);
      MutableState state = (MutableState)this.target;
      Object current;
      Object next;
      // Retry until the swap from the observed value succeeds.
      do {
         current = state.getValue();
         next = (DataState)current;
         if (!(next instanceof Absent) && !Preconditions.isEqual(next, DefaultState.INSTANCE)) {
            if (!(next instanceof Present)) {
               if (!(next instanceof Pending)) {
                  if (next instanceof Broken) {
                     throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                  }
                  throw new RouteException(8);
               }
            } else if (newState.version > ((Present)next).version) {
               // If the versions are equal or lower, next stays as the current Present, so the
               // swap writes back the same value.
               next = newState;
            }
         } else {
            next = newState;
         }
         Symbol empty = EmptyHolder.INSTANCE;
         // Null values are replaced by the EmptyHolder symbol before the compare-and-set, so the
         // swap compares against that symbol rather than null.
         if (current == null) {
            current = empty;
         }
         if (next == null) {
            next = empty;
         }
      } while (!state.updateState(current, next));
   }

   /**
    * Creates a kind-0 holder whose target is the given PoiHolder.
    */
   public MultiTypeHolderKinds(DelegateHost host, PoiHolder holder) {
      super(0, null);
      this.target = holder;
   }

   @Override
   public bx_2 buildTaskSpec() {
      RequestSender sender = (RequestSender)this.target;
      MultiDelegate delegate = new MultiDelegate(24, sender);
      return sender.clock.submit(delegate);
   }

   /**
    * Switches an initialized navigator to following location. It dispatches FOLLOW_LOCATION,
    * stores the binder and bearing, clears the pending target, callback and display, unpauses, and
    * turns tracking off. An uninitialized navigator returns before tracing starts, and nothing
    * changes.
    */
   @Override
   public void onBind(LocationBinder binder, LocationCallback options) {
      PendingListenerHolder holder = (PendingListenerHolder)this.target;
      if (!((CameraNavigator)holder.source).initialized) {
         return;
      }
      Tracing.start();
      CameraNavigator navigator = (CameraNavigator)holder.source;
      if (!navigator.initialized) {
         throw new ApiIllegalStateException("Navigator must be initialized to follow location. Please call NavigationApi.getNavigator.");
      }
      ((NavEventDispatcher)holder.pending).dispatch(FeatureFlags.FOLLOW_LOCATION);
      // With null options the bearing is stored as null; otherwise it is copied from
      // options.bearing.
      Float bearing = options == null ? null : options.bearing;
      navigator.listener = binder;
      navigator.bearing = bearing;
      navigator.pendingTarget = null;
      navigator.paused = false;
      navigator.pendingCallback = null;
      navigator.pendingDisplay = false;
      navigator.setTracking(false);
   }

   /**
    * Reports the navigator's active flag, which is separate from the initialized flag that
    * isActive returns.
    */
   @Override
   public boolean isReady() {
      return ((CameraNavigator)((PendingListenerHolder)this.target).source).active;
   }

   /**
    * Reads key/value rows from the provider at the query's URI, using column 0 as the key and
    * column 1 as the value; a later row with the same key overwrites an earlier one. A missing
    * client, a null or empty cursor, an incomplete read or a RemoteException each give an empty
    * map rather than an error.
    */
   public Object queryProviderAsMap() {
      ProviderQuery query = (ProviderQuery)this.target;
      ContentResolver resolver = query.resolver;
      Uri uri = query.uri;
      ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
      if (client == null) {
         return Collections.EMPTY_MAP;
      }
      try {
         try (Cursor cursor = client.query(uri, ProviderQuery.PROJECTION, null, null, null)) {
            if (cursor == null) {
               return Collections.EMPTY_MAP;
            }
            int count = cursor.getCount();
            if (count == 0) {
               return Collections.EMPTY_MAP;
            }
            Map map;
            // Up to 256 rows use an ArrayMap. Larger results use a HashMap with load factor 1.0,
            // so the requested capacity holds every row without resizing; for example, 300 rows
            // get a 512-slot table with threshold 512.
            if (count <= 256) {
               map = new ArrayMap(count);
            } else {
               map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
               map.put(cursor.getString(0), cursor.getString(1));
            }
            // If moveToNext stopped before the cursor passed the last row, the partial map is
            // discarded and an empty one is returned.
            if (!cursor.isAfterLast()) {
               return Collections.EMPTY_MAP;
            }
            return map;
         }
      } catch (RemoteException e) {
         return Collections.EMPTY_MAP;
      } finally {
         // The client is released on every path after it was acquired, including the early empty
         // returns and the RemoteException path; the cursor itself is closed by
         // try-with-resources.
         client.release();
      }
   }

   /**
    * Maps the record's count code to a metric and to the apply method whose payload check must
    * match. A code of 0 is treated as 1, which gives index 0 and reaches the default branch.
    */
   public void dispatchCueType(EventRecord record) {
      int code = com.bumptech.glide.f_2.m(record.count_);
      int fallback = 1;
      if (code == 0) {
         code = 1;
      }
      if (code == 0) {
         throw null;
      }
      // The index is one less than the code; for example, code 4 gives index 3, which records
      // TileCacheMetrics.EVENT_3 through applyTimeDelay.
      int index = code - 1;
      // Indices 68, 72, 81 and 82 are tested before the switch chain; each has its own call below.
      if (index != 68) {
         if (index != 72) {
            if (index != 81) {
               if (index != 82) {
                  // The nested switches cover 2–13, 28–33, 37–61 and 63–66. Any other index, such
                  // as 0, 1, 14–27, 34–36, 62, 67, or anything from 83 up, falls through to the
                  // final default.
                  switch (index) {
                     case 2:
                        this.applyMeters(record, MapCoreMetrics.EVENT_2);
                        return;
                     case 3:
                        this.applyTimeDelay(record, TileCacheMetrics.EVENT_3);
                        return;
                     case 4:
                        this.applyTimeDelay(record, TileCacheMetrics.EVENT_4);
                        return;
                     case 5:
                        this.applyTimeDelay(record, TileCacheMetrics.EVENT_5);
                        return;
                     case 6:
                        this.applyDistanceDelay(record, TileCacheMetrics.EVENT_6);
                        return;
                     case 7:
                        this.applyDistanceDelay(record, TileCacheMetrics.EVENT_7);
                        return;
                     case 8:
                        this.applyDistanceDelay(record, TileCacheMetrics.EVENT_8);
                        return;
                     case 9:
                        this.applyTimeDistance(record, TileCacheMetrics.EVENT_9);
                        return;
                     case 10:
                        this.applyTimeDistance(record, TileCacheMetrics.EVENT_10);
                        return;
                     case 11:
                        this.applyTimeDistance(record, TileCacheMetrics.EVENT_11);
                        return;
                     case 12:
                        this.applyTimeDistance(record, TileCacheMetrics.EVENT_12);
                        return;
                     case 13:
                        this.applyDistanceDelay(record, MapCoreFrameMetrics.EVENT_13);
                        return;
                     default:
                        switch (index) {
                           case 28:
                              this.applyDistanceDelay(record, TileCacheMetrics.EVENT_28);
                              return;
                           case 29:
                              this.applyDistanceDelay(record, TileCacheMetrics.EVENT_29);
                              return;
                           case 30:
                              this.applyDistanceDelay(record, TileCacheMetrics.EVENT_30);
                              return;
                           case 31:
                              this.applyTimeDistance(record, TileCacheMetrics.EVENT_31);
                              return;
                           case 32:
                              this.applyTimeDistance(record, TileCacheMetrics.EVENT_32);
                              return;
                           case 33:
                              this.applyMeters(record, TileCacheMetrics.EVENT_33);
                              return;
                           default:
                              switch (index) {
                                 case 37:
                                    this.applyMeters(record, MapCoreMetrics.EVENT_37);
                                    return;
                                 case 38:
                                    this.applyMeters(record, MapCoreMetrics.EVENT_38);
                                    return;
                                 case 39:
                                    this.applyMeters(record, MapCoreMetrics.EVENT_39);
                                    return;
                                 case 40:
                                    this.applyMeters(record, MapCoreMetrics.EVENT_40);
                                    return;
                                 case 41:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_41);
                                    return;
                                 case 42:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_42);
                                    return;
                                 case 43:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_43);
                                    return;
                                 case 44:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_44);
                                    return;
                                 case 45:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_45);
                                    return;
                                 case 46:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_46);
                                    return;
                                 case 47:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_47);
                                    return;
                                 case 48:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_48);
                                    return;
                                 case 49:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_49);
                                    return;
                                 case 50:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_50);
                                    return;
                                 case 51:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_51);
                                    return;
                                 case 52:
                                    this.applyMeters(record, TileCacheMetrics.EVENT_52);
                                    return;
                                 case 53:
                                    this.applyMeters(record, MapCoreMetrics.EVENT_53);
                                    return;
                                 case 54:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_54);
                                    return;
                                 case 55:
                                    this.applyDistanceDelay(record, ExtraMetrics.EVENT_55);
                                    return;
                                 case 56:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_56);
                                    return;
                                 case 57:
                                    this.applyDistanceDelay(record, MapCoreMetrics.EVENT_57);
                                    return;
                                 case 58:
                                    this.applyDistanceDelay(record, MapCoreMetrics.EVENT_58);
                                    return;
                                 case 59:
                                    this.applyDistanceDelay(record, MapCoreMetrics.EVENT_59);
                                    return;
                                 case 60:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_60);
                                    return;
                                 case 61:
                                    this.applyTimeDelay(record, MapCoreMetrics.EVENT_61);
                                    return;
                                 default:
                                    switch (index) {
                                       case 63:
                                          this.applyTimeDelay(record, MapCoreMetrics.EVENT_63);
                                          return;
                                       case 64:
                                          this.applyTimeDistance(record, ExtraMetrics.EVENT_64);
                                          return;
                                       case 65:
                                          this.applyTimeDelay(record, MapCoreMetrics.EVENT_65);
                                          return;
                                       case 66:
                                          this.applyTimeDelay(record, MapCoreMetrics.EVENT_66);
                                          return;
                                       default: {
                                          // Unmapped indices record no metric; only the count code
                                          // is read again before returning.
                                          NavUtils.requireNonNullParameter("time unit", TimeUnit.MINUTES);
                                          int unhandledCode = com.bumptech.glide.f_2.m(record.count_);
                                          if ((unhandledCode != 0 ? unhandledCode : fallback) == 0) {
                                             throw null;
                                          }
                                          return;
                                       }
                                    }
                              }
                        }
                  }
               }
               // Index 82, which is code 83.
               this.applyDistanceDelay(record, ExtraMetrics.EVENT_82);
               return;
            }
            // Index 81, which is code 82.
            this.applyDistanceDelay(record, MapCoreMetrics.EVENT_81);
            return;
         }
         // Index 72, which is code 73.
         this.applyDistanceDelay(record, ExtraMetrics.EVENT_72);
         return;
      }
      // Index 68, which is code 69, is the only one of the four pre-checked indices that uses
      // applyTimeDelay.
      this.applyTimeDelay(record, MapCoreMetrics.EVENT_68);
   }

   public MultiTypeHolderKinds() {
      // Kind 8 with a MutableState seeded with DefaultState, which updateState treats like Absent,
      // so the first update always replaces it.
      super(8, null);
      this.target = StateFactory.create(DefaultState.INSTANCE);
   }

   @Override
   public boolean accepts(TileType type) {
      // Accepts only MAPS_WAYFINDING tiles, and only while the FeatureConfig target is enabled.
      return type.equals(TileType.MAPS_WAYFINDING) && ((FeatureConfig)this.target).enabled;
   }

   // The channel-binding constructor (EngineExecutor, kind: "flutter/scribe", "flutter/spellcheck", "flutter/mousecursor")
   // is in MultiTypeHolder.

   @Override
   public boolean isActive() {
      // Returns the same initialized flag that guards onStart, onPause, onStop and onBind.
      return ((CameraNavigator)((PendingListenerHolder)this.target).source).initialized;
   }

   @Override
   public void onStart() {
      // An uninitialized navigator is left untouched; otherwise tracking is switched off.
      CameraNavigator navigator = (CameraNavigator)((PendingListenerHolder)this.target).source;
      if (!navigator.initialized) {
         return;
      }
      navigator.setTracking(false);
   }

   @Override
   public void onPause() {
      // Runs the same shutdown steps as onStop, but without calling stopNavigation.
      CameraNavigator navigator = (CameraNavigator)((PendingListenerHolder)this.target).source;
      if (!navigator.initialized) {
         return;
      }
      LocationTracker tracker = navigator.tracker;
      // getClass() acts as a null check, so a missing tracker throws NullPointerException before
      // stop is called.
      tracker.getClass();
      tracker.stop();
      navigator.paused = false;
      navigator.trackingHeading = false;
      navigator.setEnabled(false);
   }
}
