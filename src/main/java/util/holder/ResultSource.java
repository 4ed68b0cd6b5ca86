/*
 * Supplies a Provider built from the constant 3 and the ClearcutController returned by the wrapped
 * ConfigProvider, whose get is called on each request.
 */
package util.holder;

import app.clearcut.ClearcutController;
import app.config.ConfigProvider;
import app.config.MigrationProvider;
import app.render.options.Provider;

public final class ResultSource implements MigrationProvider {
	public final ConfigProvider source;

	public ResultSource(ConfigProvider configProvider) {
		source = configProvider;
	}

	@Override
	public final Provider get() {
		return new Provider(3, (ClearcutController) source.get());
	}
}
