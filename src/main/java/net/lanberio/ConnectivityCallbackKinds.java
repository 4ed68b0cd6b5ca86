package net.lanberio;

import android.net.ConnectivityManager;
import android.net.Network;

import app.render.ConnectivityRunnable;

/**
 * The kinds of ConnectivityCallback other than 0, which nothing creates: each availability change is
 * posted to the main thread as a ConnectivityRunnable. Out of the build until its classes exist.
 */
public final class ConnectivityCallbackKinds extends ConnectivityManager.NetworkCallback {
	public final int kind;
	public final Object target;

	public ConnectivityCallbackKinds(int kind, Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAvailable(Network network) {
				g4.m_2.e().post(new ConnectivityRunnable(2, this, true));
	}

	@Override
	public final void onLost(Network network) {
				g4.m_2.e().post(new ConnectivityRunnable(2, this, false));
	}
}
