/*
 * Times one event against a NetworkTracker and reports it when finished. The session starts in
 * state 1 with its start time and gathers entries through addEntry. finish builds a message
 * carrying the elapsed time, the finish code, the tag, the entries and the network type, sends it,
 * and removes the session from the tracker's set. A session already gone from that set, after
 * stop, removeSessions or an earlier finish, sends nothing.
 */
package net.lanberio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.SystemClock;

import events.MapEventType;
import app.identity.scope.InstanceFactory;
import app.identity.scope.PlacesClient;
import app.map.NetworkType;
import app.proto7.DetailedMessage;
import app.proto7.RepeatedAddBuilder;
import app.proto7.RootMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class NetworkEventSession implements NetworkSession {
	public final NetworkTracker monitor;
	public final MapEventType eventType;
	public final String tag;
	public final long startTime;
	public final ArrayList entries;
	/**
	 * Starts at 1 until cancel sets it to 3; finish picks the send path from this value.
	 */
	public int state;

	public NetworkEventSession(NetworkTracker networkTracker, MapEventType eventType, String tag) {
		Objects.requireNonNull(networkTracker);
		this.monitor = networkTracker;
		this.state = 1;
		this.eventType = eventType;
		this.tag = tag;
		this.startTime = SystemClock.elapsedRealtime();
		this.entries = new ArrayList();
	}

	@Override
	public final void finish(int i) {
		boolean contains;
		NetworkTracker networkTracker = this.monitor;
		// The tracker's lock is held only for the membership check, not while building or sending.
		synchronized (networkTracker) {
			contains = networkTracker.sessions.contains(this);
		}
		if (!contains) {
			return;
		}
		// Elapsed milliseconds since construction, cast to int, become the event's limit, and the
		// finish code becomes its offset.
		int elapsed = (int) (SystemClock.elapsedRealtime() - this.startTime);
		RepeatedAddBuilder newEventBuilder = networkTracker.newEventBuilder(this.eventType, elapsed, i);
		if (this.tag != null) {
			if (!newEventBuilder.instance.isMutable()) {
				newEventBuilder.copyOnWrite();
			}
			DetailedMessage detailedMessage = (DetailedMessage) newEventBuilder.instance;
			// Sets the presence bit for the source field, only when a tag was given.
			detailedMessage.bitField0 |= 4194304;
			String tag = this.tag;
			detailedMessage.source = tag;
		}
		Iterator it = this.entries.iterator();
		while (it.hasNext()) {
			RootMessage rootMessage = (RootMessage) it.next();
			newEventBuilder.addItem(rootMessage);
		}
		fillNetworkInfo(newEventBuilder);
		// A cancelled session (state 3) is sent with its state as the InstanceFactory mode;
		// otherwise it goes through the tracker's dispatch.
		if (this.state != 1) {
			DetailedMessage message = (DetailedMessage) newEventBuilder.build();
			int state = this.state;
			PlacesClient placesClient = networkTracker.eventSink;
			placesClient.getClass();
			InstanceFactory instanceFactory = new InstanceFactory(placesClient, message);
			instanceFactory.mode = state;
			instanceFactory.run();
		} else {
			networkTracker.dispatch((DetailedMessage) newEventBuilder.build());
		}
		DetailedMessage result = (DetailedMessage) newEventBuilder.instance;
		int code = result.code;
		int mode = result.mode;
		// Removal comes after sending, so the session stays in the set while its event is built.
		synchronized (networkTracker) {
			networkTracker.sessions.remove(this);
		}
	}

	@Override
	public final MapEventType getEventType() {
		return this.eventType;
	}

	/**
	 * Sets the network type code: 1 for no usable network, 2 for Wi-Fi, 3 for cellular, plus the
	 * mapped telephony subtype for cellular.
	 */
	public final void fillNetworkInfo(RepeatedAddBuilder builder) {
		NetworkTracker networkTracker = monitor;
		Network network;
		synchronized (networkTracker) {
			long availableSince = networkTracker.lastAvailableTime;
			// Without a network seen since the session started, the type is recorded as 1.
			if (availableSince == 0 || availableSince > startTime || networkTracker.networks.isEmpty()) {
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				DetailedMessage detailedMessage = (DetailedMessage) builder.instance;
				detailedMessage.code = 1;
				detailedMessage.bitField0 |= 524288;
				return;
			}
			network = (Network) y9.c0_2.r2(networkTracker.networks);
		}
		Context context = networkTracker.context;
		// Any permission result other than 0 leaves the type unset rather than set to 1.
		if (r0.c_2.a(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
			return;
		}
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
		NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
		if (networkCapabilities == null) {
			return;
		}
		// Transport 1 is Wi-Fi and 0 is cellular; any other transport leaves the type unset.
		if (networkCapabilities.hasTransport(1)) {
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			DetailedMessage wifiMessage = (DetailedMessage) builder.instance;
			wifiMessage.code = 2;
			wifiMessage.bitField0 |= 524288;
		} else if (networkCapabilities.hasTransport(0)) {
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			DetailedMessage cellMessage = (DetailedMessage) builder.instance;
			cellMessage.code = 3;
			cellMessage.bitField0 |= 524288;
			NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
			if (networkInfo != null) {
				y9.t7_2 subtypes = networkTracker.subtypeMap;
				Integer subtype = Integer.valueOf(networkInfo.getSubtype());
				// Subtypes missing from the tracker's map leave the mode field unset.
				if (subtypes.containsKey(subtype)) {
					NetworkType networkType = (NetworkType) subtypes.get(subtype);
					if (!builder.instance.isMutable()) {
						builder.copyOnWrite();
					}
					DetailedMessage subtypeMessage = (DetailedMessage) builder.instance;
					int typeCode = networkType.code;
					subtypeMessage.bitField0 |= 1048576;
					subtypeMessage.mode = typeCode;
				}
			}
		}
	}

	@Override
	public final void cancel() {
		// Finish still reports a cancelled session, only through the other send path.
		this.state = 3;
	}

	@Override
	public final void addEntry(RootMessage rootMessage) {
		this.entries.add(rootMessage);
	}
}
