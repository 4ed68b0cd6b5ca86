package net.lanberio;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Behaviour depends on kind. 0 updates the target NetworkTracker directly; the other kinds' lines
 * (posting a ConnectivityRunnable with the new availability) moved to ConnectivityCallbackKinds, as
 * nothing creates them.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
	public final int kind;
	public final Object target;

	public ConnectivityCallback(int kind, Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAvailable(Network network) {
		switch (kind) {
			case 0:
				NetworkTracker networkTracker = (NetworkTracker) target;
				// Locked on the tracker, because sessions read the network list and time under the
				// same lock.
				synchronized (networkTracker) {
					networkTracker.networks.add(network);
					networkTracker.lastAvailableTime = SystemClock.elapsedRealtime();
				}
				return;
		}
	}

	@Override
	public final void onLost(Network network) {
		switch (kind) {
			case 0:
				NetworkTracker networkTracker = (NetworkTracker) target;
				synchronized (networkTracker) {
					ArrayList arrayList = networkTracker.networks;
					arrayList.remove(network);
					// The time resets only when the last network goes. Losing one of two keeps the
					// earlier time.
					if (arrayList.isEmpty()) {
						networkTracker.lastAvailableTime = 0;
					}
				}
				return;
		}
	}
}
