/*
 * Shared MapUtils instance whose listener and lifecycle methods do nothing, usable wherever a
 * MapUtils is required.
 */
package app.camera4;

import app.map3.MapUtils;
import app.map3.LifecycleListener;

public final class NoOpCallback extends MapUtils {
	public static final NoOpCallback INSTANCE = new NoOpCallback();

	@Override
	public void attachListener(LifecycleListener iListener) {
	}

	@Override
	public void release() {
	}

	@Override
	public void stop() {
	}

	@Override
	public void start() {
	}
}
