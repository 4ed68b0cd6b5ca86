/*
 * Carries one value per instance, chosen by the constructor, and implements many callbacks that
 * each cast that value to what they need. Render session methods queue tagged runnables on the
 * session executor and keep request flags under the session lock. Map and label clicks are turned
 * into listener calls inside a trace scope, and each ends with completeClick. Other methods reset
 * an incident report, read bytes from a stream, format header pairs, read a cached token file,
 * defer runnables until ready, send a binder call, and post a viewport update from a trip config.
 * The static helpers bind feature modules to a shared map and start them.
 */
package app.channel;

// TaggedHolder's kinds that no file in the build creates: out of the build until their classes exist.
// TaggedHolder keeps the plain constructors.

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import beyondHal2000.hanyan.R;

import binder.BaseProxy;

import bridge.BridgeClient;
import bridge.BridgeService;

import cache.SizedCache;

import callbacks.CallbackBase;
import callbacks.ResultCallbackStub;

import cancel.Canceller;



import collect.FrozenCollection;
import collect.ProviderFactory;
import collect.ActivityMap;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;

import completion.TaskCompletion;

import diagnostics.Diagnostics;

import dispatch.TaggedTask;


import eventbus.EventBus;

import com.google.android.libraries.navigation.internal.dispatch.FeatureId;
import features.FeatureIdBuilder;

import flags.GenericFlags;
import flags.InitNavOnlyFlags;

import format.PlaceFormatter;

import geometry.Bounds;

import gms.BaseClient;

import handles.TaskHandle;

import headers.HeaderList;

import imageheader.ByteReader;
import imageheader.EndOfFileException;

import imaging.BitmapTarget;

import incident.IncidentCallback;

import interaction.MapInteraction;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Optional;

import jobs.JobHolder;

import keys.Keys;

import labels.MapLabel;
import labels.PoiLabel;
import labels.ReadyState;
import labels.ReadyStateOwner;
import labels.Registration;
import labels.Source;

import logging.EventLog;

import maplisteners.PoiClickListener;
import maplisteners.TaggedListener;

import maps.LatLng;
import maps.RouteEvent;
import maps.ServiceException;

import modules.FeatureModule;
import modules.ModuleContext;

import navcontrol.Rerouter;

import navigation.NavigationCallback;

import opacity.OpacityState;

import org.json.JSONArray;
import org.json.JSONException;

import overlay.Selection;

import panel.IncidentPanel;
import panel.Panel;

import placeids.PlaceIds;

import placeref.PlaceRef;
import placeref.PlaceRefBuilder;

import remote.RemoteCall;

import render.FrameRequest;
import render.RenderCallback;
import render.RenderSession;
import render.Renderer;

import reporting.IncidentReporter;

import reroute.RerouteRequest;

import result.ResultCallback;

import routeoptions.RerouteType;

import routing.PlaceData;
import routing.PlaceExtensions;
import routing.PlaceMessage;

import selection.PoiEventFactory;
import selection.SelectionKind;
import selection.SelectionState;

import session.SessionHost;

import sizing.SizeSource;

import layout.LayoutInfo;

import support.TaggedRunnable;

import tasks.DispatchRunnable;

import timeline.OffsetSchedule;
import timeline.Offset;
import timeline.Schedule;
import timeline.FixedSchedule;

import timeouts.Timeouts;

import tokens.CachedToken;

import trace.TraceScope;

import tracking.Tracker;

import tripconfig.Area;
import tripconfig.NavDetails;
import tripconfig.RouteInfo;
import tripconfig.Timing;
import tripconfig.TripConfig;
import tripconfig.ViewportConfig;

import trips.TripState;

import util.PlaceIdEncoder;
import util.TraceSection;

import viewport.ViewportUpdate;

import visibility.VisibilityController;
import visibility.VisibilityListener;

public final class TaggedHolderKinds
		implements ResultCallback, VisibilityListener, NavigationCallback, IncidentCallback, ByteReader, SizeSource, RemoteCall, RenderCallback {

	// Selects which of the merged behaviours this instance carries.
	public final int kind;

	/**
	 * Set once by a constructor. Methods cast it without a check, so each method works only on
	 * instances whose value has the matching type.
	 */
	public Object value;

	/** Kind 5 gets a cache sized 500 (moved from TaggedHolder(int kind)). */
	public TaggedHolderKinds(int kind) {
		this.kind = kind;
		// Only kind 5 gets a value. Every other kind leaves value null, and the casting methods
		// then fail when they dereference it.
		switch (kind) {
			case 5:
				this.value = new SizedCache(500L);
				return;
		}
	}

	// Kind 28 (constructor TaggedHolderKinds(Bundle), the notification parameters' readers) is TaggedHolder's.

	public TaggedHolderKinds(SessionHost host) {
		this.kind = 9;
		// A null host is rejected here rather than later in processConfig.
		Objects.requireNonNull(host);
		this.value = host;
	}

	public TaggedHolderKinds(Source source) {
		this.kind = 4;
		// The registration starts open with an empty listener list. It is attached to the source
		// before the first listener, a TaggedRunnable holding this instance and the source, is
		// added.
		Registration registration = new Registration();
		registration.closed = false;
		registration.listeners = new ArrayList<>();
		this.value = registration;
		source.attach(registration);
		registration.add(new TaggedRunnable(14, this, source));
	}

	// Kind 0 (the "flutter/system" channel, constructor TaggedHolder(MessageSink)) is in TaggedHolder.

	public TaggedHolderKinds(HeaderList headers) {
		this.kind = 18;
		// Copies the header values into a fixed array; toString for kind 18 reads it as name and
		// value pairs.
		String[] strings = new String[headers.values.size()];
		this.value = (String[]) headers.values.toArray(strings);
	}

	public static void dispatchModules(int id, List list) {
		// Works in two passes. Every module's key and value goes into the map before any module is
		// bound, so each module sees the entries of all the others, including later ones. All
		// modules share one context with the given id.
		ActivityMap builder = new ActivityMap(4);
		new HashSet<>();
		for (FeatureModule module : (List<FeatureModule>) list) {
			builder.put(module.getKey(), module.getValue());
		}
		ProviderFactory map = builder.build(true);
		ModuleContext context = new ModuleContext(map, id);
		for (FeatureModule module : (List<FeatureModule>) list) {
			module.bind(context);
		}
	}

	public static void startModules(FrozenCollection collection) {
		Iterator iterator = collection.elements();
		// Modules start one at a time in the collection's iteration order, and an exception stops
		// the rest.
		while (iterator.hasNext()) {
			((FeatureModule) iterator.next()).start();
		}
	}

	public static final long readStartTime(TripState state) {
		TripConfig config = state.config;
		// Details count only when detailsCase is 22. Otherwise, and when timing is null, the
		// default instances supply the start time.
		Timing timing = (config.detailsCase == 22 ? (NavDetails) config.details : NavDetails.DEFAULT_INSTANCE).timing;
		long startTime = (timing == null ? Timing.DEFAULT_INSTANCE : timing).startTime;
		Iterator times = state.recordedTimes.entries();
		Long first = times.hasNext() ? (Long) times.next() : null;
		return startTime;
	}

	// Keeps only the analytics keys and the sender.
	@Override
	public int getSize() {
		return ((LayoutInfo) this.value).size;
	}

	@Override
	public void onStopped() {
		// Queues a runnable tagged 1 and 7 on the session executor, then clears both the stop and
		// start request flags while holding session.lock.
		DispatchRunnable runnable = new DispatchRunnable(this, 1, 7);
		((RenderSession) this.value).executor.execute(runnable);
		RenderSession session = (RenderSession) this.value;
		synchronized (session.lock) {
			session.stopRequested = false;
			session.startRequested = false;
		}
	}

	@Override
	public void handleMapClick(n0_2 point) {
		MapInteraction interaction = (MapInteraction) this.value;
		TraceScope traceScope = (TraceScope) interaction.traceScope;
		TraceSection traceSection = (TraceSection) interaction.traceSection;
		traceScope.begin();
		h0_2 position = point.r();
		LatLng latLng = new LatLng(position.a, position.b);
		SelectionState selectionState = (SelectionState) interaction.selectionState;
		Selection selection;
		SelectionKind selectionKind;
		// The selection and its kind are read together under the lock, so a matching pair is
		// restored. The restore itself runs outside the lock.
		synchronized (selectionState) {
			selection = selectionState.selection;
			selectionKind = selectionState.selectionKind;
		}
		if (selection != null && selection.isActive()) {
			selectionState.restore(selection, selectionKind);
		}
		try {
			TaggedListener clickListener = (TaggedListener) interaction.clickListener;
			// With no listener set, the click is only traced and completed. A RemoteException
			// becomes a ServiceException, which skips completeClick but still ends the trace
			// section in the finally block.
			if (clickListener != null) {
				try {
					clickListener.onMapClick(latLng);
				} catch (RemoteException e) {
					throw new ServiceException(e);
				}
			}
		} finally {
			traceSection.end();
		}
		interaction.completeClick(point);
	}

	@Override
	public int getStatus() {
		return ((RenderSession) this.value).getStatus();
	}

	@Override
	public int getLevel() {
		return ((Renderer) ((RenderSession) this.value).renderer).level;
	}

	@Override
	public void resetNavigation() {
		IncidentReporter reporter = (IncidentReporter) this.value;
		reporter.getClass();
		// Asks for a reroute that avoids the dynamic closure, then clears all report state,
		// applies a fresh state and returns the stage to its initial value before publishing.
		RerouteRequest request =
				new RerouteRequest(
						true,
						true,
						RerouteType.REROUTE_TYPE_AVOIDS_DYNAMIC_CLOSURE);
		((Rerouter) reporter.rerouter).submit(request);
		Duration duration = Timeouts.PROMPT_TIMEOUT;
		reporter.context.getString(R.string.REPORT_INCIDENT_PROMPT_THANKS);
		reporter.reports.clear();
		reporter.activeReport = null;
		reporter.activePrompt = null;
		reporter.apply(reporter.newState(true).build());
		reporter.stage = IncidentReporter.INITIAL_STAGE;
		reporter.publish();
		Optional optional = reporter.panel;
		Panel panel = (Panel) optional.orElse(null);
		// The panel, if present, is reset and has its host selection cleared before it is
		// dismissed.
		if (panel != null) {
			IncidentPanel incidentPanel = (IncidentPanel) panel;
			incidentPanel.host.selection = null;
			incidentPanel.reset();
		}
		Panel shownPanel = (Panel) optional.orElse(null);
		if (shownPanel != null) {
			((IncidentPanel) shownPanel).dismiss();
		}
		reporter.logger.getClass();
		Tracker.report(reporter);
	}

	@Override
	public void setEnabled(boolean enabled) {
		RenderSession session;
		// Only when enabling, an active frame request takes the session's frame mode, unless that
		// mode is 1. The runnable is queued whether enabling or disabling.
		if (enabled) {
			session = (RenderSession) this.value;
			synchronized (session.lock) {
				FrameRequest frameRequest = session.frameRequest;
				if (frameRequest != null) {
					int frameMode = session.frameMode;
					if (frameRequest.active && frameMode != 1) {
						frameRequest.mode = frameMode;
					}
				}
			}
		}
		DispatchRunnable runnable = new DispatchRunnable(this, 1, 7);
		session = (RenderSession) this.value;
		session.executor.execute(runnable);
	}

	@Override
	public float getAlpha() {
		OpacityState opacity = ((Renderer) ((RenderSession) this.value).renderer).opacity;
		// The alpha is read under the opacity object's own lock.
		synchronized (opacity) {
			return opacity.alpha;
		}
	}

	@Override
	public void onAttach() {
		// Uses tag 2, where the stop and enable paths use tag 1.
		DispatchRunnable runnable = new DispatchRunnable(this, 2, 7);
		RenderSession session = (RenderSession) this.value;
		session.executor.execute(runnable);
	}

	@Override
	public void setBitmap(Object obj) {
		BitmapTarget target = (BitmapTarget) this.value;
		// The bitmap is assigned before refresh, so the refresh draws the new image.
		target.bitmap = (Bitmap) obj;
		target.refresh();
	}

	@Override
	public void drawPoint(n0_2 point) {
		((MapInteraction) this.value).forwardGesture(point);
	}

	@Override
	public void drawPolygon(n0_2 point) {
		((MapInteraction) this.value).forwardGesture(point);
	}

	public void cancelTask(int reason) {
		// The event is logged even when no handle is held. Clearing the handle afterwards means a
		// second call only logs and cancels nothing.
		Diagnostics.INSTANCE.verify();
		JobHolder holder = (JobHolder) this.value;
		EventLog.record(holder.handle, 9, false);
		TaskHandle handle = holder.handle;
		if (handle != null) {
			((Canceller) handle.get(Keys.CANCELLATION)).cancel(reason);
		}
		holder.handle = null;
	}

	public Schedule wrapWithDelay(Schedule schedule) {
		if (schedule instanceof FixedSchedule) {
			return schedule;
		}
		// A FixedSchedule is returned unchanged. Any other schedule is shifted by the negated
		// offset: an amount of 30 gives an offset of -30.
		return new OffsetSchedule(-((Offset) this.value).amount(), schedule);
	}

	// The file holds a timestamp, a value and the key it was stored for.
	public synchronized CachedToken readCachedMessage(String str) {
		CachedToken token = null;
		FileInputStream openFileInput;
		// A missing file returns null. The file holds a long, the value string and the key string,
		// in that order, and a token is built only when the stored key equals str.
		try {
			openFileInput = ((Application) this.value).openFileInput("_m_t");
		} catch (FileNotFoundException e) {
			return null;
		}
		DataInputStream dataInputStream = new DataInputStream(openFileInput);
		try {
			try {
				long readLong = dataInputStream.readLong();
				String readUTF = dataInputStream.readUTF();
				try {
					// A null str throws NullPointerException. The outer catch closes the stream
					// and rethrows it.
					if (str.equals(dataInputStream.readUTF())) {
						token = new CachedToken(readLong, readUTF);
					}
				} catch (EOFException e) {
					// Without a stored key the entry does not match.
				}
			} catch (IOException e) {
				// Any other read failure leaves token null, so the caller gets null.
				e.getMessage();
			}
		} catch (Throwable th) {
			try {
				dataInputStream.close();
			} catch (IOException e) {
				e.getMessage();
			}
			throw th;
		}
		try {
			dataInputStream.close();
		} catch (IOException e) {
			e.getMessage();
		}
		return token;
	}

	public void runWhenReady(Runnable runnable) {
		boolean ready;
		ReadyState readyState = ((ReadyStateOwner) this.value).getReadyState();
		// The ready check and the enqueue happen under one lock. A runnable is therefore either
		// queued before ready is seen or run at once on the caller's thread, outside the lock.
		synchronized (readyState) {
			ready = readyState.ready;
			if (!ready) {
				readyState.pending.add(runnable);
			}
		}
		if (ready) {
			runnable.run();
		}
	}

	@Override
	public void writeCallback(Object obj, Object obj2) throws RemoteException {
		BaseClient client = (BridgeClient) obj;
		int code = CallbackBase.CODE;
		ResultCallbackStub stub = new ResultCallbackStub((TaskCompletion) obj2);
		BaseProxy proxy = (BridgeService) client.getService();
		String name = (String) this.value;
		// The binder is written before the name. The receiving side must read them in the same
		// order, and the call goes out with transaction code 5.
		Parcel parcel = proxy.obtainData();
		parcel.writeStrongBinder(stub);
		parcel.writeString(name);
		proxy.transact(parcel, 5);
	}

	@Override
	public long skip(long count) throws IOException {
		InputStream input = (InputStream) this.value;
		// A negative count skips nothing. InputStream.skip may return 0 before the end, so a
		// single byte is read to tell a stall from end of stream; a byte read counts as one
		// skipped. For example, with a count of 10, if skip returns 4, then 0 and a byte is read,
		// 5 remain to skip.
		if (count < 0L) {
			return 0L;
		}
		long remaining;
		long skipped;
		for (remaining = count; remaining > 0L; remaining -= skipped) {
			skipped = input.skip(remaining);
			if (skipped <= 0L) {
				if (input.read() == -1) {
					break;
				}
				skipped = 1L;
			}
		}
		return count - remaining;
	}

	@Override
	public boolean hasFeature(n0_2 point) {
		return ((Renderer) ((RenderSession) this.value).renderer).contains(point);
	}

	@Override
	public void setEnabled2(boolean enabled) {
		VisibilityController controller = (VisibilityController) this.value;
		controller.view.update(controller.animate, enabled);
		// The view is updated with the animate flag in both cases; onShown runs only when
		// enabling.
		if (enabled) {
			controller.onShown();
		}
	}

	@Override
	public short readUnsignedByte() throws IOException {
		// Returns 0 to 255. End of stream throws EndOfFileException instead of returning -1.
		int read = ((InputStream) this.value).read();
		if (read != -1) {
			return (short) read;
		}
		throw new EndOfFileException();
	}

	@Override
	public void drawText(MapLabel label, n0_2 point) {
		MapInteraction interaction = (MapInteraction) this.value;
		TraceSection traceSection = (TraceSection) interaction.traceSection;
		TraceScope traceScope = (TraceScope) interaction.traceScope;
		// When both flags are on, only PoiLabel clicks reach the listener, using the factory's
		// event, and a null event is dropped. completeClick runs for every label type.
		if (InitNavOnlyFlags.isEnabled() && GenericFlags.isEnabled()) {
			if (label instanceof PoiLabel) {
				PoiLabel poiLabel = (PoiLabel) label;
				traceScope.begin();
				try {
					if ((PoiClickListener) interaction.poiListener != null) {
						((PoiEventFactory) interaction.eventFactory).getClass();
						RouteEvent event = PoiEventFactory.createEvent(poiLabel, point);
						if (event != null) {
							try {
								((PoiClickListener) interaction.poiListener).onPoiClick(event);
							} catch (RemoteException e) {
								throw new ServiceException(e);
							}
						}
					}
				} finally {
					traceSection.end();
				}
			}
			interaction.completeClick(point);
			return;
		}
		v0_2 message = label.getFeature().getProto();
		if (message instanceof PlaceMessage) {
			PlaceMessage placeMessage = (PlaceMessage) message;
			traceScope.begin();
			try {
				if ((PoiClickListener) interaction.poiListener != null) {
					PlaceFormatter formatter = PlaceIds.FORMATTER;
					a0_2 extension = PlaceExtensions.PLACE_DATA;
					PlaceData placeData = (PlaceData) placeMessage.getExtension(extension);
					// PlaceData equal to extension.b produces no event. An event also needs both
					// bits 0x10 and 0x20 set in presence.
					boolean isDefault = placeData.equals(extension.b);
					RouteEvent event = null;
					if (!isDefault) {
						int presence = placeData.presence;
						if ((presence & 0x10) != 0 && (presence & 0x20) != 0) {
							PlaceRefBuilder refBuilder = (PlaceRefBuilder) PlaceRef.DEFAULT_INSTANCE.u();
							v_2 idBuilder = (FeatureIdBuilder) FeatureId.DEFAULT_INSTANCE.u();
							long high = placeData.featureHigh;
							if (!idBuilder.b.o()) {
								idBuilder.r();
							}
							b0_2 current = idBuilder.b;
							FeatureId featureId = (FeatureId) current;
							// The feature id gets high with presence bit 1 and low with bit 2. It
							// is then placed in a PlaceRef, and that reference is encoded into the
							// place id string.
							featureId.presence |= 1;
							featureId.high = high;
							long low = placeData.featureLow;
							if (!current.o()) {
								idBuilder.r();
							}
							FeatureId updatedId = (FeatureId) idBuilder.b;
							updatedId.presence |= 2;
							updatedId.low = low;
							FeatureId builtId = (FeatureId) idBuilder.u();
							if (!refBuilder.b.o()) {
								refBuilder.r();
							}
							PlaceRef placeRef = (PlaceRef) refBuilder.b;
							placeRef.featureId = builtId;
							placeRef.presence |= 1;
							String encodePlaceId = PlaceIdEncoder.encodePlaceId((PlaceRef) refBuilder.u());
							String description = PlaceIds.describe(placeMessage);
							h0_2 position = point.r();
							double latitude = position.a;
							double longitude = position.b;
							LatLng latLng = new LatLng(latitude, longitude);
							event = new RouteEvent(latLng, encodePlaceId, description);
						}
					}
					if (event != null) {
						try {
							((PoiClickListener) interaction.poiListener).onPoiClick(event);
						} catch (RemoteException e) {
							throw new ServiceException(e);
						}
					}
				}
			} finally {
				traceSection.end();
			}
		}
		// Reached for every label whose listener call did not throw, whether or not it was a
		// PlaceMessage.
		interaction.completeClick(point);
	}

	@Override
	public int readInt() throws IOException {
		// Java evaluates the left operand first, so the first byte is the high one. The result is
		// big-endian and 16 bits wide: bytes 0x12 and 0x34 give 0x1234, which is 4660.
		return readUnsignedByte() << 8 | readUnsignedByte();
	}

	@Override
	public int readFully(int length, byte[] buffer) throws IOException {
		int total = 0;
		int read = 0;
		// Reads until length bytes arrive or the stream ends. A length of 0 reads nothing and
		// returns 0.
		for (; total < length; total += read) {
			read = ((InputStream) this.value).read(buffer, total, length - total);
			if (read == -1) {
				break;
			}
		}
		// Throws only when the end comes before any byte arrives. A partial read returns the short
		// count: asking for 8 bytes from 5 available returns 5.
		if (total == 0 && read == -1) {
			throw new EndOfFileException();
		}
		return total;
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 18:
				// Alternating name and value entries, one pair per line.
				StringBuilder sb = new StringBuilder();
				String[] entries = (String[]) this.value;
				// An odd trailing entry is left out because of the halving. Five entries give two
				// lines.
				int pairs = entries.length >> 1;
				for (int pair = 0; pair < pairs; pair++) {
					int nameIndex = pair + pair;
					sb.append((nameIndex < 0 || nameIndex >= entries.length) ? null : entries[nameIndex]);
					sb.append(": ");
					int valueIndex = nameIndex + 1;
					sb.append((valueIndex < 0 || valueIndex >= entries.length) ? null : entries[valueIndex]);
					sb.append("\n");
				}
				return sb.toString();
			default:
				return super.toString();
		}
	}

	public void processConfig(TripConfig config) {
		// The viewport config counts only when detailsCase is 22, and the area only when areaCase
		// is 1. Otherwise the default instances are used.
		ViewportConfig viewportConfig = (config.detailsCase == 22 ? (NavDetails) config.details : NavDetails.DEFAULT_INSTANCE).viewportConfig;
		if (viewportConfig == null) {
			viewportConfig = ViewportConfig.DEFAULT_INSTANCE;
		}
		Area area = (viewportConfig.areaCase == 1 ? (Area) viewportConfig.area : Area.DEFAULT_INSTANCE);
		c_2 region = c_2.g(area);
		RouteInfo routeInfo = config.routeInfo;
		ViewportUpdate update;
		// A trip with no route points posts nothing.
		if ((routeInfo == null ? RouteInfo.DEFAULT_INSTANCE : routeInfo).points.size() == 0) {
			update = null;
		} else {
			n0_2 center =
					new n0_2(0);
			// Fills center from the region with the argument 0.5f. The bounds are then computed
			// from the whole config around that center.
			region.u(0.5f, center);
			update =
					new ViewportUpdate(
							0, Bounds.compute(config, center));
		}
		if (update != null) {
			// value must be a SessionHost, as set by the kind 9 constructor. The update is posted
			// to the bus queue inside a TaggedTask (7) that wraps a TaggedListener (10).
			SessionHost host = (SessionHost) this.value;
			TaggedListener listener = new TaggedListener(10, update);
			EventBus eventBus = host.eventBus;
			eventBus.getClass();
			TaggedTask task =
					new TaggedTask(7, listener);
			eventBus.queue.post(task);
		}
	}
}
