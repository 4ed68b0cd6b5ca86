/*
 * Tracks a list of route guiders and one active guider, with every public method run under this
 * object's monitor. Each location update goes to every guider, and only the active guider's answer
 * is returned. decideGuider drops guiders that are no longer initialized; if the active one was
 * dropped, it either puts it back or switches to the alternative with the least remaining time or
 * distance, using the trip mode. buildProgress, buildMetrics and getCurrentSegment report
 * per-route progress from the guiders. An active guider must be set before onLocationChanged or
 * decideGuider is called.
 */
package app.guidance2;

import positioning.CameraState;
import app.clearcut.ClearcutController;
import collect.ActivityMap;
import collect.DefaultState;
import collect.ListCollectors;
import collect.Log2;
import durations.Durations;
import app.format.DistanceFormatter;
import app.format.DurationFormatter;
import positioning.LocationProvider;
import logging.NativeLoader;
import app.navigation.bridge2.TypedAdapter;
import app.proto3.NavigationOptions;
import routing.Router;
import app.routing3.RouteModifier;
import guidancestate.RouteStatus;
import app.traffic.convert.RouteConverters;
import app.util2.Pair;
import app.util2.RouteGuider;
import com.google.android.libraries.geo.navcore.guider.jni.RouteGuiderJni;
import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import navigation.route.RoutesProgressEvent;
import v4.TaskScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public final class GuiderManager {

	public static final NativeLoader logger = NativeLoader.forName("com.google.android.libraries.navigation.internal.uq.n");

	/**
	 * May be null until set. Every return path of decideGuider leaves this guider in guiders,
	 * either by keeping it, re-adding it or picking it from the list.
	 */
	public RouteGuider activeGuider;

	public final ArrayList<RouteGuider> guiders;

	public final NavigationOptions settings;

	public final ClearcutController routeStore;

	public final Router timeSource;

	public final TaskScheduler scheduler;

	public final LocationProvider locationSource;

	public GuiderManager(ClearcutController routeStore, LocationProvider locationSource, NavigationOptions settings, Router timeSource, TaskScheduler scheduler) {
		this.guiders = new ArrayList<>();
		this.routeStore = routeStore;
		this.locationSource = locationSource;
		this.settings = settings;
		this.timeSource = timeSource;
		this.scheduler = scheduler;
	}

    public synchronized RouteGuider getActiveGuider() {
		return this.activeGuider;
	}

    public synchronized boolean hasActiveGuider() {
        return this.activeGuider != null && this.activeGuider.initialized;
    }

    /**
     * Throws IllegalStateException when the active guider is missing from guiders or returns null,
     * because only its response reaches the caller.
     */
    public synchronized Pair onLocationChanged(CameraState camera) {
		Pair response = null;
		for (RouteGuider guide : this.guiders) {
			if (guide == this.activeGuider) {
				response = guide.onLocationChanged(camera);
			} else {
				guide.onLocationChanged(camera);
			}
		}
		if (response == null) {
			throw new IllegalStateException("No OnLocationChangedResponse from the active guider.");
		}
		return response;
	}

	/**
	 * The guider switch happens only when the active guider was among those dropped as
	 * uninitialized. Otherwise the decision just reports whether more than one guider remains.
	 */
	public GuiderDecision decideGuider() {
		synchronized (this) {
			boolean listUpdated = false;
			RouteGuider current = this.activeGuider;
			if (current == null) {
				throw new NullPointerException();
			}
			// Drop guiders that are no longer initialized and note whether the active one was among them.
			synchronized (this) {
				Iterator<RouteGuider> iterator = this.guiders.iterator();
				while (iterator.hasNext()) {
					RouteGuider guide = iterator.next();
					if (!guide.initialized) {
						iterator.remove();
						if (guide == this.activeGuider) {
							listUpdated = true;
						}
					}
				}
			}
			if (!listUpdated) {
				boolean hasMultipleGuiders2 = this.guiders.size() > 1;
				OptionsBuilder builder = GuiderDecision.newBuilder();
				builder.setEnabled(hasMultipleGuiders2);
				return builder.build();
			}
			// A mode index of 0 is treated as 2. Index 4 keeps the current guider and attaches
			// target-distance settings; index 3 compares by remaining meters, and every other
			// index compares by remaining seconds.
			int destIdx = app.traffic.convert.CommonUtils.toRoundaboutIndex(current.calculator.tripOptions.mode);
			if (destIdx == 0) {
				destIdx = 2;
			}
			boolean hasMultipleGuiders2 = !this.guiders.isEmpty();
			if (destIdx == 4) {
				OptionsBuilder builder = GuiderDecision.newBuilder();
				builder.active = true;
				builder.initMask = (byte) (builder.initMask | 2);
				builder.setEnabled(hasMultipleGuiders2);
				builder.provider = this.buildTargetSettings();
				return builder.build();
			}
			// Re-adds the dropped guider when it is the only one left, since there is nothing to
			// switch to.
			if (this.guiders.isEmpty()) {
				this.guiders.add(current);
				OptionsBuilder builder = GuiderDecision.newBuilder();
				builder.active = true;
				builder.initMask = (byte) (builder.initMask | 2);
				builder.setEnabled(hasMultipleGuiders2);
				return builder.build();
			}

			boolean isActive = current.state.active;
			RouteGuider candidate = null;
			// When the current route is active, the shortest alternative is kept unless it is at
			// least 1000 m longer. For example, 4000 m against 5500 m gives diff -1500 and bucket
			// 1, so it switches; 6200 m against 5000 m gives +1200 and bucket 3, so it keeps the
			// current one; 500 m either way gives bucket 2, so it switches.
			if (destIdx == 3) {
				if (!isActive) {
					candidate = this.findFastestGuider();
				} else {
					RouteGuider fastest = this.findFastestGuider();
					if (fastest != null) {
						RouteGuiderJni fastestJni = fastest.guider;
						fastestJni.b();
						double fastestMeters = fastestJni.nativeGetRemainingMetersToNextDestination(
								fastestJni.a);
						RouteGuiderJni currentJni = current.guider;
						currentJni.b();
						int diffMeters = (int) (fastestMeters - currentJni.nativeGetRemainingMetersToNextDestination(
								currentJni.a));
						Duration fetchTimeout = DistanceFormatter.fetchTimeout;
						int absDiff = Math.abs(diffMeters);
						int bucket = absDiff >= 1000 ? (diffMeters < 0 ? 1 : 3) : 2;
						if (bucket != 3) {
							candidate = fastest;
						}
					}
				}
			} else if (this.settings.alwaysSwitch | !isActive) {
				candidate = this.findNearestGuider();
			} else {
				RouteGuider nearest = this.findNearestGuider();
				if (nearest != null && nearest.calculator.hasDurationEstimate()) {
					long secondsDiff = Math.round(nearest.getSecondsToNextDestination() - current.getSecondsToNextDestination());
					int bucket = DurationFormatter.durationBucket(Duration.ofSeconds(secondsDiff), false);
					if (bucket != 3) {
						candidate = nearest;
					}
				}
			}
			// With no suitable candidate, the dropped guider goes back into the list and stays
			// active.
			if (candidate == null) {
				this.guiders.add(current);
				OptionsBuilder builder = GuiderDecision.newBuilder();
				builder.active = true;
				builder.initMask = (byte) (builder.initMask | 2);
				builder.setEnabled(true);
				return builder.build();
			}
			// The candidate comes from guiders, so the new active guider is already listed; the
			// old one stays removed.
			this.activeGuider = candidate;
			OptionsBuilder builder = GuiderDecision.newBuilder();
			builder.visible = true;
			builder.initMask = (byte) (builder.initMask | 1);
			builder.setEnabled(true);
			return builder.build();
		}
	}

	/**
	 * The active index is -1 when the active guider is not in the list. Calculators appear in the
	 * same order as guiders.
	 */
	public RouteProgress buildProgress() {
		synchronized (this) {
			int activeIndex = -1;
			synchronized (this) {
				for (int i = 0; i < this.guiders.size(); i++) {
					if (this.guiders.get(i) == this.activeGuider) {
						activeIndex = i;
						break;
					}
				}
			}
			Stream stream = this.guiders.stream().map(guider -> guider.calculator); // ElementMapper.ROUTE_LIST_BUILDER: no such kind in the tree
			Log2 empty = DefaultState.EMPTY;
			return RouteProgress.create(activeIndex, (List) stream.collect(ListCollectors.TO_LIST));
		}
	}

	/**
	 * Builds the active guider's state on first use and caches it on the guider, so later calls
	 * return the same object.
	 */
	public synchronized RouteStatus getCurrentSegment() {
		RouteGuider guider = this.activeGuider;
		if (guider == null) {
			return null;
		} else {
			if (guider.state == null) {
				guider.state = RouteGuider.buildState(
						guider.guider.d(), guider.calculator, guider.routes, guider.route);
			}
			return guider.state;
		}
	}

	public synchronized DurationCalculator getActiveRoute() {
		RouteGuider guider = this.activeGuider;
		if (guider == null) {
			return null;
		} else {
			return guider.calculator;
		}
	}

	/**
	 * Reads guider.state directly rather than through getCurrentSegment, so each listed guider's
	 * state must already exist. The three maps are keyed by route id.
	 */
	public synchronized RoutesProgressEvent buildMetrics() {
		ActivityMap secondsBuilder = new ActivityMap(4);
		ActivityMap metersBuilder = new ActivityMap(4);
		ActivityMap fractionBuilder = new ActivityMap(4);
		for (RouteGuider guider : this.guiders) {
			long routeId = guider.calculator.id;
			Duration duration = Durations.fromSeconds(guider.getSecondsToNextDestination());
			RouteGuiderJni jni = guider.guider;
			jni.b();
			double meters = jni.nativeGetRemainingMetersToNextDestination(jni.a);
			double fraction = guider.state.traveledMeters;
			secondsBuilder.put(routeId, duration);
			metersBuilder.put(routeId, meters);
			fractionBuilder.put(routeId, fraction);
		}
		return new RoutesProgressEvent(secondsBuilder.build(true), metersBuilder.build(true), fractionBuilder.build(true));
	}

	/**
	 * Skips the active guider and returns the one with the fewest seconds left, keeping the
	 * earlier one on a tie, or null if there is no other guider.
	 */
	public synchronized RouteGuider findNearestGuider() {
		RouteGuider result = null;
		double secondsToBeat = 0;
		for (RouteGuider guide : this.guiders) {
			if (guide != this.activeGuider) {
				double secondsHere = guide.getSecondsToNextDestination();
				if (result == null || (secondsHere < secondsToBeat)) {
					result = guide;
					secondsToBeat = secondsHere;
				}
			}
		}
		return result;
	}

	/**
	 * Same as findNearestGuider but ranks by remaining meters from the native guider, calling b()
	 * before every native read.
	 */
	public synchronized RouteGuider findFastestGuider() {
		RouteGuider result = null;
		double metersToBeat = 0;
		for (RouteGuider guide : this.guiders) {
			if (guide != this.activeGuider) {
				RouteGuiderJni jni = guide.guider;
				jni.b();
				double metersHere = jni.nativeGetRemainingMetersToNextDestination(jni.a);
				if (result == null || (metersHere < metersToBeat)) {
					result = guide;
					metersToBeat = metersHere;
				}
			}
		}
		return result;
	}

	/**
	 * Throws NullPointerException when there is no active guider, and re-adds it to guiders. For
	 * example, a target of 2000 m with 1500.7 m traveled truncates to 1500 and leaves 500; at 0 it
	 * also sets TRIP_ORDER to 1.
	 */
	public synchronized TypedAdapter buildTargetSettings() {
		RouteGuider current = this.activeGuider;
		current.getClass();
		this.guiders.add(current);
		int beforeRoundabout = Math.max(current.calculator.tripOptions.targetDistanceMeters - (int) current.state.traveledMeters, 0);
		EnumMap<RouteModifier, Integer> entitySettings = new EnumMap<>(RouteModifier.class);
		entitySettings.put(RouteModifier.TARGET_DISTANCE, beforeRoundabout);
		if (beforeRoundabout == 0) {
			entitySettings.put(RouteModifier.TRIP_ORDER, 1);
		}
		return new TypedAdapter(entitySettings);
	}

}
