/*
 * Supplies client parameters that may not have arrived yet. Reads wait on a one-shot latch until
 * storeParameters publishes the first LocationPipeline snapshot, then delegate to that snapshot.
 * The first storeParameters call builds and publishes the snapshot and opens the latch; later
 * calls pass the new values to the snapshot's update. When a UI-thread read has to wait, the wait
 * is traced and its length in milliseconds goes into blockingValue. getLevel alone answers without
 * waiting, returning 1 before the first snapshot.
 */
package config.suppliers;

import android.app.Application;
import android.util.Log;

import com.google.android.libraries.navigation.internal.proto.v2_2;

import app.proto3.NavigationOptions;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import app.trace.Checks;

import app.core3.IntValue;
import app.core3.EmptyPayload;
import app.core3.Holder;

import app.config7.FeatureRegistry;
import app.config7.ComponentType;

import collect.CollectionUtils2;

import app.time.TimeSpan;

import features.AppFeatures;

import config.ClientConfig;

import maps.camera.DelegatingSupplier;

import labels.CacheLabel;

import events.DurationEvent;

import app.tracing.Tracer;
import app.tracing.TraceSpanEndSignal;

import app.navigation.support.NavUtils;

import threading.ThreadExecutors;

import app.util4.ClientContext;

import fetching.FetchedValue;

import location.ClientSettings;

public final class ClientParametersBlockingReference
    extends ClientParameters
{
  public final Application application;
  public final ClientConfig config;
  public final boolean debugEnabled;
  public final CollectionUtils2 features;
  /**
   * Volatile so the fast paths in awaitParameters and getOrBuildSnapshot can read it without the
   * monitor; this class assigns it only under the monitor and never clears it.
   */
  public volatile LocationPipeline snapshot;
  /**
   * Counted down right after snapshot is first assigned, so any thread the latch releases sees a
   * non-null snapshot.
   */
  public final CountDownLatch ready = new CountDownLatch(1);
  /**
   * Milliseconds the last UI-thread wait lasted; it stays EmptyPayload until a UI-thread read has
   * blocked once.
   */
  public Holder blockingValue = EmptyPayload.INSTANCE;
  public final TimeSpan timeSpan;
  
  public ClientParametersBlockingReference(Application application, ClientConfig config, TimeSpan timeSpan, boolean debugEnabled, Set featureSet)
  {
    this.application = application;
    this.config = config;
    this.timeSpan = timeSpan;
    this.debugEnabled = debugEnabled;
    this.features = CollectionUtils2.copyOf(featureSet);
  }
  
  /**
   * Called by TraceSectionFinisher each time a navigation session starts. The tree gives no body:
   * this reference holds nothing a session could hand back, so it does nothing.
   */
  public final void release()
  {
  }

  public final LocationPipeline getOrBuildSnapshot()
  {
    // The wait comes before taking the monitor because storeParameters needs this monitor to
    // publish the snapshot and open the latch; waiting while holding it would deadlock.
    if (this.snapshot == null) {
      NavUtils.awaitUninterruptibly(this.ready);
    }
    synchronized (this)
    {
      LocationPipeline pipeline;
      // Once the latch has opened the snapshot is set, so this branch returns the published
      // pipeline.
      if (this.snapshot != null) {
        pipeline = this.snapshot;
      }
      else
      {
        synchronized (this)
        {
          // Builds a fresh pipeline from the current one's identifier, version, timestamp, level
          // and groups, combined with this reference's config, features and debug flag.
          String identifier = ((LocationPipeline)awaitParameters(null)).getIdentifier();
          v2_2 version = getVersion();
          long timestamp = getTimestamp();
          LocationPipeline current = (LocationPipeline)awaitParameters(null);
          EnumMap groupCopy;
          // The group map is copied while holding the current pipeline's monitor; the new pipeline
          // receives a list of the copy's values.
          synchronized (current)
          {
            EnumMap groups = current.groups;
            groupCopy = new EnumMap(groups);
          }
          ArrayList values = new ArrayList(groupCopy.values());
          int level = ((LocationPipeline)awaitParameters(null)).getLevel();
          ClientConfig clientConfig = this.config;
          CollectionUtils2 featureSet = this.features;
          boolean debug = this.debugEnabled;
          pipeline = new LocationPipeline(identifier, version, timestamp, level, values, clientConfig, featureSet, debug);
          synchronized (this)
          {
            // Assigning before countDown keeps the latch rule that an open latch means a non-null
            // snapshot.
            this.snapshot = pipeline;
            this.ready.countDown();
          }
        }
      }
      return pipeline;
    }
  }
  
  public final boolean storeParameters(String identifier, v2_2 version, long timestamp, int level, List values)
  {
    synchronized (this)
    {
      // First delivery: publishes a new pipeline, opens the latch and reports true.
      if (this.snapshot == null)
      {
        ClientConfig clientConfig = this.config;
        CollectionUtils2 featureSet = this.features;
        boolean debug = this.debugEnabled;
        LocationPipeline pipeline = new LocationPipeline(identifier, version, timestamp, level, values, clientConfig, featureSet, debug);
        synchronized (this)
        {
          this.snapshot = pipeline;
          this.ready.countDown();
        }
        return true;
      }
      // Later deliveries go to the existing snapshot's update and return its result; because the
      // snapshot is already set, getOrBuildSnapshot skips the latch wait while this monitor is
      // held.
      return getOrBuildSnapshot().update(identifier, version, timestamp, level, values);
    }
  }
  
  /** The text-to-speech parameter group (voice file cache limits, synthesis service mode), once the parameters are in. */
  public final clientparams.TextToSpeechParameters ttsParameters()
  {
    return awaitParameters(ComponentType.TEXT_TO_SPEECH).getTextToSpeech();
  }

  // Waits for the parameters; on the UI thread the blocked time is traced and recorded.
  public final ClientParameters awaitParameters(ComponentType componentType)
  {
    try
    {
      Long defaultDuration = -1L;
      Closeable noOpSpan = Tracer.noOp;
      Closeable signal = TraceSpanEndSignal.traceSignal;
      // Fast path once published, with no tracing or timing.
      if (this.snapshot != null) {
        return this.snapshot;
      }
      // Names the trace span after the requested group; componentType is null for reads not tied
      // to one group.
      DelegatingSupplier labelSupplier = new DelegatingSupplier(10, componentType);
      Closeable span;
      if (Checks.isEnabled()) {
        span = Tracer.createSpan(((CacheLabel)labelSupplier.get()).name);
      } else if (android.support.v4.media.session.b_2.M()) {
        TraceSpanEndSignal.beginTraceSection(((CacheLabel)labelSupplier.get()).name);
        span = signal;
      } else {
        span = noOpSpan;
      }
      try
      {
        // Only UI-thread waits are timed and traced separately; other threads simply wait.
        boolean onUiThread = Boolean.TRUE.equals(ThreadExecutors.UI_THREAD.isCurrentThread());
        labelSupplier.get();
        if (onUiThread)
        {
          // Example: if the wait starts at 1000 ms and the latch opens at 1250 ms, blockingValue
          // becomes 250; with a null componentType the section name ends in "NO_GROUP".
          long start = this.timeSpan.now().toEpochMilli();
          String sectionName = "ClientParametersBlockingReference.blockedOnMainThread: "
              .concat(String.valueOf((componentType == null ? new CacheLabel("NO_GROUP") : CacheLabel.create(null, componentType)).name));
          Closeable blockedSpan = noOpSpan;
          if (Checks.isEnabled()) {
            blockedSpan = Tracer.createSpan(sectionName);
          } else if (android.support.v4.media.session.b_2.M()) {
            TraceSpanEndSignal.beginTraceSection(sectionName);
            blockedSpan = signal;
          }
          try
          {
            NavUtils.awaitUninterruptibly(this.ready);
          }
          catch (Throwable throwable)
          {
            // If the wait throws, the span is still closed, and a failure from close is attached
            // as suppressed so the first error is the one thrown.
            try
            {
              blockedSpan.close();
            }
            catch (Throwable suppressed)
            {
              throwable.addSuppressed(suppressed);
            }
            throw throwable;
          }
          blockedSpan.close();
          Long blockedFor = this.timeSpan.now().toEpochMilli() - start;
          this.blockingValue = new IntValue(blockedFor);
          if (Log.isLoggable("ClientParamsBlocking", 4))
          {
            this.blockingValue.orElse(defaultDuration);
            new Throwable();
          }
          if (AppFeatures.isEnabled(this.application, 65))
          {
            long duration = (Long)this.blockingValue.orElse(defaultDuration);
            new DurationEvent(duration);
          }
        }
        else
        {
          NavUtils.awaitUninterruptibly(this.ready);
        }
      }
      catch (Throwable throwable)
      {
        // Same close-then-rethrow order for the outer span, covering both the UI-thread and the
        // plain wait.
        try
        {
          span.close();
        }
        catch (Throwable suppressed)
        {
          throwable.addSuppressed(suppressed);
        }
        throw throwable;
      }
      span.close();
      // Non-null here, since the latch opens only after snapshot is assigned.
      return this.snapshot;
    }
    catch (Throwable throwable)
    {
      // Any throwable, including a checked IOException from Closeable.close, leaves unwrapped
      // through rethrowUnchecked.
      throw rethrowUnchecked(throwable);
    }
  }
  
  @Override
  public final FeatureRegistry getField(ComponentType componentType)
  {
    // Passing the group through lets a blocking trace name the group being waited for.
    return awaitParameters(componentType).getField(componentType);
  }
  
  /** The location settings a guidance session starts with (NavSessionManager.startSession); the parameters name none of them, so the defaults (as the start's navigator has). */
  public final positioning.LocationProvider getLocationProvider()
  {
    return new positioning.LocationProvider(new positioning.LocationProvider.Parameters(0));
  }

  @Override
  public final FetchedValue fetch(Function function)
  {
    return awaitParameters(null).fetch(function);
  }
  
  @Override
  public final ClientSettings getSettings()
  {
    return awaitParameters(null).getSettings();
  }
  
  @Override
  public final NavigationOptions getDefaults()
  {
    return awaitParameters(null).getDefaults();
  }
  
  @Override
  public final v2_2 getVersion()
  {
    // The cast always succeeds because awaitParameters only ever returns the snapshot field, which
    // is typed LocationPipeline.
    return ((LocationPipeline)awaitParameters(null)).getVersion();
  }
  
  @Override
  public final long getTimestamp()
  {
    return ((LocationPipeline)awaitParameters(null)).getTimestamp();
  }
  
  @Override
  public final int getLevel()
  {
    // Before the first snapshot this returns 1 instead of blocking.
    int level = 1;
    if (this.snapshot != null) {
      level = ((LocationPipeline)awaitParameters(null)).getLevel();
    }
    return level;
  }
  
  @Override
  public final ClientContext getClientContext()
  {
    return ((LocationPipeline)awaitParameters(null)).clientContext;
  }
  
  // Rethrows checked exceptions from Closeable.close() without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
    // RuntimeException return type only lets callers write throw, and the method never returns
    // normally.
    throw (T) thrown;
  }
}
