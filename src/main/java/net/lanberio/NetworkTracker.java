/*
 * Reports network-tagged events and manages timed sessions. A ConnectivityCallback registered for
 * internet-capable networks keeps the networks list and lastAvailableTime current. Those fields
 * and the sessions set are guarded by this object's lock and read by NetworkEventSession when it
 * fills in the network type. Events are built by newEventBuilder and sent through a new
 * InstanceFactory over the PlacesClient. stop unregisters the callback and finishes every open
 * session with code 100.
 */
package net.lanberio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import events.MapEventType;
import app.identity.scope.InstanceFactory;
import app.identity.scope.PlacesClient;
import logging.NativeLoader;
import app.map.NetworkType;
import app.proto7.DetailedMessage;
import app.proto7.RepeatedAddBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class NetworkTracker implements NetworkMonitor {
	public static final NetworkRequest NETWORK_REQUEST;
	public final Context context;
	public final int type;
	public final PlacesClient eventSink;
	public final String clientId;
	public final String packageName;
	public final y9.t7_2 subtypeMap;
	/**
	 * Time of the last network arrival, reset to 0 when no network remains or on stop.
	 */
	public long lastAvailableTime;
	public ConnectivityCallback callback;
	public final HashSet sessions = new HashSet();
	public final ArrayList networks = new ArrayList();

	static {
		NativeLoader.loadLibrary("com.google.android.libraries.navigation.internal.ym.e");
		// Capability 12 is NET_CAPABILITY_INTERNET, so only internet-capable networks are tracked.
		NETWORK_REQUEST = new NetworkRequest.Builder().addCapability(12).build();
	}

	public NetworkTracker(Context context, int type, String clientId, PlacesClient placesClient) {
		// Maps telephony network subtypes to the reported network type.
		y9.o2_2 subtypes = new y9.o2_2(4);
		subtypes.e(2, NetworkType.EDGE);
		subtypes.e(4, NetworkType.CDMA);
		subtypes.e(11, NetworkType.IDEN);
		subtypes.e(8, NetworkType.HSDPA);
		subtypes.e(9, NetworkType.HSUPA);
		subtypes.e(10, NetworkType.HSPA);
		subtypes.e(15, NetworkType.HSPAP);
		subtypes.e(14, NetworkType.EHRPD);
		subtypes.e(13, NetworkType.LTE);
		this.subtypeMap = subtypes.g(true);
		this.packageName = context.getPackageName();
		this.clientId = clientId;
		this.type = type;
		this.context = context.getApplicationContext();
		this.eventSink = placesClient;
		// Registration happens at construction; start repeats it and does nothing while a callback
		// is already held.
		registerCallback();
	}

	@Override
	public final void reportEvent(MapEventType eventType, int i) {
		// A one-off event: i becomes the limit and the offset is 0, with no network type or
		// entries.
		RepeatedAddBuilder newEventBuilder = newEventBuilder(eventType, i, 0);
		dispatch((DetailedMessage) newEventBuilder.build());
	}

	@Override
	public final synchronized void removeSessions(MapEventType eventType) {
		Iterator it = this.sessions.iterator();
		while (it.hasNext()) {
			NetworkSession networkSession = (NetworkSession) it.next();
			if (networkSession.getEventType() == eventType) {
				it.remove();
			}
		}
	}

	@Override
	public final synchronized NetworkSession createSession(MapEventType eventType, String tag) {
		NetworkEventSession networkEventSession;
		networkEventSession = new NetworkEventSession(this, eventType, tag);
		this.sessions.add(networkEventSession);
		return networkEventSession;
	}

	@Override
	public final synchronized NetworkSession startSession(MapEventType type) {
		// A null tag means finish sets no source field.
		return createSession(type, null);
	}

	/**
	 * Returns a builder pre-filled with the package name, client id, type, index 0, limit, offset
	 * and the event type's code as level, setting each field's presence bit.
	 */
	public RepeatedAddBuilder newEventBuilder(MapEventType eventType, int limit, int offset) {
		RepeatedAddBuilder repeatedAddBuilder = (RepeatedAddBuilder) DetailedMessage.DEFAULT_INSTANCE.newBuilder();
		if (!repeatedAddBuilder.instance.isMutable()) {
			repeatedAddBuilder.copyOnWrite();
		}
		DetailedMessage packageMessage = (DetailedMessage) repeatedAddBuilder.instance;
		String packageName = this.packageName;
		packageName.getClass();
		packageMessage.bitField0 |= 8;
		packageMessage.description = packageName;
		if (!repeatedAddBuilder.instance.isMutable()) {
			repeatedAddBuilder.copyOnWrite();
		}
		DetailedMessage clientMessage = (DetailedMessage) repeatedAddBuilder.instance;
		String clientId = this.clientId;
		clientMessage.bitField0 |= 2;
		clientMessage.name = clientId;
		if (!repeatedAddBuilder.instance.isMutable()) {
			repeatedAddBuilder.copyOnWrite();
		}
		DetailedMessage typeMessage = (DetailedMessage) repeatedAddBuilder.instance;
		int type = this.type;
		// A type of 0 means unset and is not allowed here.
		if (type == 0) {
			throw null;
		}
		// The stored value is one below the type, so type 1 is written as 0 and type 3 as 2.
		int typeValue = type - 1;
		typeMessage.flags = typeValue;
		typeMessage.bitField0 |= 262144;
		if (!repeatedAddBuilder.instance.isMutable()) {
			repeatedAddBuilder.copyOnWrite();
		}
		DetailedMessage indexMessage = (DetailedMessage) repeatedAddBuilder.instance;
		indexMessage.bitField0 |= 131072;
		indexMessage.index = 0;
		if (!repeatedAddBuilder.instance.isMutable()) {
			repeatedAddBuilder.copyOnWrite();
		}
		DetailedMessage limitMessage = (DetailedMessage) repeatedAddBuilder.instance;
		limitMessage.bitField0 |= 32768;
		limitMessage.limit = limit;
		if (!repeatedAddBuilder.instance.isMutable()) {
			repeatedAddBuilder.copyOnWrite();
		}
		DetailedMessage offsetMessage = (DetailedMessage) repeatedAddBuilder.instance;
		offsetMessage.bitField0 |= 65536;
		offsetMessage.offset = offset;
		if (!repeatedAddBuilder.instance.isMutable()) {
			repeatedAddBuilder.copyOnWrite();
		}
		DetailedMessage levelMessage = (DetailedMessage) repeatedAddBuilder.instance;
		int code = eventType.code;
		levelMessage.bitField0 |= 8192;
		levelMessage.level = code;
		return repeatedAddBuilder;
	}

	public final synchronized void registerCallback() {
		Context context = this.context;
		// Without the network-state permission no callback is registered, and sessions then record
		// network type 1.
		if (r0.c_2.a(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
			return;
		}
		// Registers at most once; because the method is synchronized, concurrent start calls
		// cannot register twice.
		if (this.callback == null) {
			ConnectivityCallback nwCallback = new ConnectivityCallback(0, this);
			this.callback = nwCallback;
			((ConnectivityManager) context.getSystemService("connectivity")).registerNetworkCallback(NETWORK_REQUEST, nwCallback);
		}
	}

	public void dispatch(DetailedMessage message) {
		PlacesClient placesClient = this.eventSink;
		placesClient.getClass();
		// run is called directly, so sending happens on the caller's thread.
		new InstanceFactory(placesClient, message).run();
	}

	@Override
	public final void start() {
		registerCallback();
	}

	@Override
	public final synchronized void stop() {
		if (this.callback != null) {
			Context context = this.context;
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
			ConnectivityCallback callback = this.callback;
			connectivityManager.unregisterNetworkCallback(callback);
			this.callback = null;
			// Because networks and the timestamp are cleared, the sessions finished below record
			// network type 1.
			this.networks.clear();
			this.lastAvailableTime = 0L;
		}
		HashSet hashSet = this.sessions;
		// Sessions are copied first because each finish removes itself from the set; finish
		// re-enters this lock, which Java monitors allow.
		ArrayList arrayList = new ArrayList(hashSet);
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {
			((NetworkSession) arrayList.get(i)).finish(100);
		}
		hashSet.clear();
	}
}
