/*
 * Turns route options and an optional runtime config into tagged metrics, gives them to a shared
 * PoolTracker, replays every cached aggregate into fresh builders, and then writes the tracker's
 * level and this updater's index into its settings builder. Each TaggedMetric pairs a value with a
 * FieldSetter and a ServiceRegistry converter. The tracker is shared state: track is called with
 * this call's metrics before the pools are read.
 */
package app.navigation3;

import collect.ActivityDefaults;
import collect.Collector2;
import collect.DefaultState;
import collect.Log2;
import app.geo.steps.NavigationSignalHub;
import app.imaging.RateValue;
import app.map7.UriFileUtils;
import app.navigation.proto2.ListenerBuilder;
import app.navigation.proto2.NavigationAudioState;
import app.navigation.proto2.NavigationMode;
import app.navigation.proto2.NavigationSettings;
import app.navigation.proto2.RouteOptions2;
import app.runtime2.RuntimeConfig;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

public final class NavigationStateUpdater implements Consumer {
   public final PoolTracker tracker;
   public final RouteOptions2 routeOptions;
   /**
    * May be null, in which case no speed metrics are collected.
    */
   public final RuntimeConfig runtimeConfig;
   /**
    * Only presence matters here. A present value is cast to Mode, which throws ClassCastException
    * for any other type.
    */
   public final Optional optionalMode;
   /**
    * Written into the settings' index field at the end of accept.
    */
   public final int index;

   public NavigationStateUpdater(PoolTracker tracker, RouteOptions2 routeOptions, RuntimeConfig runtimeConfig, Optional optionalMode, int index) {
      this.tracker = tracker;
      this.routeOptions = routeOptions;
      this.runtimeConfig = runtimeConfig;
      this.optionalMode = optionalMode;
      this.index = index;
   }

   @Override
   public final void accept(Object value) {
      // Only null is accepted. Any other value is rejected before any metric is built.
      if (value != null) {
         throw new ClassCastException();
      }

      Log2 log = DefaultState.defaultLog;
      Collector2 collector = new Collector2(4);
      RouteOptions2 options = this.routeOptions;
      Integer tripId = options.tripId;
      FieldSetter setTripId = FieldSetter.setTripId;
      UriFileUtils integerConverter;
      // The nullFactory converter taken here is reused for every Integer metric below: volume,
      // lanes and both speeds.
      collector.add(new TaggedMetric(tripId, setTripId, integerConverter = ServiceRegistry.nullFactory));
      RateValue travelMode = RateValue.fromValue(options.travelMode);
      // When fromValue returns null, DRIVE is used instead.
      RateValue resolvedTravelMode = travelMode == null ? RateValue.DRIVE : travelMode;
      FieldSetter setTravelMode = FieldSetter.setTravelMode;
      collector.add(new TaggedMetric(resolvedTravelMode, setTravelMode, ServiceRegistry.stateFactory));
      int navigationModeValue = options.navigationMode;
      int modeNumber;
      // Raw modes 0, 1 and 2 become numbers 1, 2 and 3. Any other raw value gives 0, which is then
      // raised to 1, so raw 7 ends as guided, the same as raw 0.
      if (navigationModeValue != 0) {
         if (navigationModeValue != 1) {
            if (navigationModeValue != 2) {
               modeNumber = 0;
            } else {
               modeNumber = 3;
            }
         } else {
            modeNumber = 2;
         }
      } else {
         modeNumber = 1;
      }

      if (modeNumber == 0) {
         modeNumber = 1;
      }

      if (modeNumber == 0) {
         throw null;
      }

      NavigationMode navigationMode;
      // Example: raw navigationMode 2 gives modeNumber 3, then 3 - 1 = 2, which selects
      // NAVIGATION_MODE_LITE.
      switch(modeNumber - 1) {
      case 0:
         navigationMode = NavigationMode.NAVIGATION_MODE_GUIDED;
         break;
      case 1:
         navigationMode = NavigationMode.NAVIGATION_MODE_FREE;
         break;
      case 2:
         navigationMode = NavigationMode.NAVIGATION_MODE_LITE;
         break;
      default:
         navigationMode = NavigationMode.NAVIGATION_MODE_GUIDED;
      }

      FieldSetter setNavigationMode = FieldSetter.setNavigationMode;
      collector.add(new TaggedMetric(navigationMode, setNavigationMode, ServiceRegistry.pointFactory));
      Integer volume = options.volume;
      FieldSetter setVolume = FieldSetter.setVolume;
      collector.add(new TaggedMetric(volume, setVolume, integerConverter));
      // Audio mode is read only when flag 0x8000000 of bitField is set. Without that flag, an
      // audio metric is still added, as NAVIGATION_AUDIO_UNKNOWN.
      int audioFlag = options.bitField & 0x8000000;
      NavigationAudioState audioState = NavigationAudioState.NAVIGATION_AUDIO_UNKNOWN;
      if (audioFlag != 0) {
         int audioMode = options.audioMode;
         NavigationAudioState muted = NavigationAudioState.NAVIGATION_AUDIO_MUTED;
         // audioMode 3 leaves UNKNOWN. audioMode 0, or any value outside 0 to 3, ends as MUTED,
         // the latter through the null fallback.
         switch(audioMode) {
         case 0:
            audioState = muted;
            break;
         case 1:
            audioState = NavigationAudioState.NAVIGATION_AUDIO_TRAFFIC_ONLY;
            break;
         case 2:
            audioState = NavigationAudioState.NAVIGATION_AUDIO_ENABLED;
            break;
         case 3:
            break;
         default:
            audioState = null;
         }

         if (audioState == null) {
            audioState = muted;
         }
      }

      FieldSetter setAudioMode = FieldSetter.setAudioMode;
      collector.add(new TaggedMetric(audioState, setAudioMode, ServiceRegistry.priorityFactory));
      // Lanes are collected only when flag 512 is set. Unlike audio, no lanes metric is added at
      // all when the flag is clear.
      if ((options.bitField & 512) != 0) {
         Integer lanes = options.lanes;
         FieldSetter setLanes = FieldSetter.setLanes;
         collector.add(new TaggedMetric(lanes, setLanes, integerConverter));
      }

      RuntimeConfig config = this.runtimeConfig;
      if (config != null) {
         Integer minSpeed = config.minSpeed;
         FieldSetter setMinSpeed = FieldSetter.setMinSpeed;
         collector.add(new TaggedMetric(minSpeed, setMinSpeed, integerConverter));
         Integer maxSpeed = config.maxSpeed;
         FieldSetter setMaxSpeed = FieldSetter.setMaxSpeed;
         collector.add(new TaggedMetric(maxSpeed, setMaxSpeed, integerConverter));
      }

      // The metrics are built only after every conditional metric is in, and are tracked before
      // the pools are replayed below.
      ActivityDefaults metrics = collector.build();
      PoolTracker poolTracker = this.tracker;
      poolTracker.track(metrics);
      Optional modeOption = this.optionalMode;
      // With a mode present, three flag metrics, all FALSE and sharing the listenerFactory
      // converter, are tracked as one combined value. With an empty Optional, none are.
      if (true == modeOption.isPresent()) {
         ((Mode)modeOption.get()).getClass();
         Boolean disabled = Boolean.FALSE;
         FieldSetter setFirstFlag = FieldSetter.setFirstFlag;
         NavigationSignalHub booleanConverter;
         TaggedMetric firstFlag = new TaggedMetric(disabled, setFirstFlag, booleanConverter = ServiceRegistry.listenerFactory);
         FieldSetter setSecondFlag = FieldSetter.setSecondFlag;
         TaggedMetric secondFlag = new TaggedMetric(disabled, setSecondFlag, booleanConverter);
         FieldSetter setThirdFlag = FieldSetter.setThirdFlag;
         poolTracker.track(DefaultState.combineThree(firstFlag, secondFlag, new TaggedMetric(disabled, setThirdFlag, booleanConverter)));
      }

      // Each cache entry of each aggregate gets its own builder from initialSupplier, so entries
      // never share state. Key fields go in first, then every snapshot element, then the total.
      // The descriptor's consumer receives the builder only once all of these are applied.
      for (AggregateBuilder aggregate : (Collection<AggregateBuilder>)((HashMap)poolTracker.pools).values()) {
         for (Map.Entry entry : (Set<Map.Entry>)aggregate.cache.entrySet()) {
            MetricDescriptor descriptor = aggregate.descriptor;
            v_2 builder = (v_2)descriptor.initialSupplier.get();
            List keyList = ((MetricList)entry.getKey()).elements;
            // The loop is bounded by arraySize, which needs the key list to be an
            // ActivityDefaults, or the cast throws.
            int keyCount = ((ActivityDefaults)keyList).arraySize;
            for (int i = 0; i < keyCount; i++) {
               KeyField keyField = (KeyField)keyList.get(i);
               Object key = keyField.key;
               keyField.setter.accept(builder, key);
            }

            MetricSnapshot snapshot = (MetricSnapshot)entry.getValue();
            List elementList = snapshot.elements;
            int elementCount = ((ActivityDefaults)elementList).arraySize;
            for (int i = 0; i < elementCount; i++) {
               Metric metric = (Metric)elementList.get(i);
               Object metricValue = metric.value;
               metric.accumulator.accept(builder, metricValue);
            }

            Metric total = snapshot.metric;
            // The total's value must be an Integer, or this cast throws ClassCastException.
            Integer totalValue = (Integer)total.value;
            total.accumulator.accept(builder, totalValue);
            descriptor.consumer.accept(builder);
         }
      }

      // The tracker's builder must be a ListenerBuilder. After a possible r(), b is read afresh
      // rather than reusing current.
      v_2 settingsBuilder = (ListenerBuilder)poolTracker.builder;
      int level = poolTracker.level;
      if (!settingsBuilder.b.o()) {
         settingsBuilder.r();
      }

      b0_2 current = settingsBuilder.b;
      NavigationSettings settings = (NavigationSettings)current;
      // Bit 1 of level is set together with count, and further down bit 2 is set together with
      // index.
      settings.level |= 1;
      settings.count = level;
      if (!current.o()) {
         settingsBuilder.r();
      }

      NavigationSettings updated = (NavigationSettings)settingsBuilder.b;
      updated.level |= 2;
      updated.index = this.index;
      NavigationSettings built = (NavigationSettings)settingsBuilder.u();
      throw null;
   }
}
