/*
 * Builds a ForegroundNotifier for a Service from three injected providers whenever a() is called.
 * The product is chosen by a kind code fixed at construction.
 */
package app.guidance2;

import android.app.Service;

public final class ModuleProvider
	implements
		ci.c_2
{
	public final int		kind;
	public final ci.g_2 firstProvider;
	public final ci.g_2 secondProvider;
	public final ci.g_2 thirdProvider;

	public ModuleProvider(
		ci.c_2 firstProvider,
		ci.c_2 secondProvider,
		ci.g_2 thirdProvider,
		int kind)
	{
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}

	// Builds the component selected by kind.
	@Override public final Object a() {
		// Only kind 4 is handled; any other kind throws AssertionError carrying the value.
		switch (this.kind) {
			case 4: {
				Object linkInfo =
					((ci.Wrapper)this.firstProvider)
						.value;
				Service service =
					(Service)
					linkInfo;
				// The third provider supplies the publisher and the second the persistent
				// notification provider, the reverse of field order.
				return new foreground.ForegroundNotifier(
					service,
					(app.notify.NotificationPublisher)
					this.thirdProvider.a(),
					(app.notify.PersistentNotificationProvider)
					this.secondProvider.a());
			}
			default:
				throw new AssertionError(this.kind);
		}
	}
}
