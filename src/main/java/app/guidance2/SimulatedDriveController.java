/*
 * Starts a simulated drive on the location tracker when the speed-up setting allows it, and
 * restarts normal location requests when the simulation stops. The started flag links the two, so
 * stopping acts only after a successful start.
 */
package app.guidance2;

import settings.SettingKeys;

public final class SimulatedDriveController
	implements simulation.SimulationStateListener
{
	public boolean				started;
	/** The facade's simulation speed multiplier (Mode.E sets it from setDestinationsWithSimulation's options). */
	public float				speedMultiplier = 1.0f;

	public final settings.SettingsStore				settings;
	public final app.navigation7.LocationTracker	simulator;
	public final eventbus.RegistryOwner				eventLogger;

	public SimulatedDriveController(
		settings.SettingsStore settings,
		app.navigation7.LocationTracker simulator,
		eventbus.RegistryOwner eventLogger)
	{
		this.settings = settings;
		this.simulator = simulator;
		this.eventLogger = eventLogger;
	}

	@Override public void onStarted() {
	}

	@Override public void onStopped() {
		stopSimulation();
	}

	public void stopSimulation() {
		// Repeated stops restart location requests at most once per start.
		if (!started) return;
		this.simulator.restartLocationRequest();
		this.started = false;
	}

	public void startSimulation(
		double jitterMeters, navigation.route.DurationCalculator durationCalculator)
	{
		// Cleared first, so a disabled setting or a parse failure leaves started false.
		this.started = false;
		String speedup = 
			((settings.SettingsStoreImpl)this.settings).getString(
				SettingKeys.SIMULATED_DRIVE_SPEEDUP, "0");
		// "0" means simulation is switched off.
		if ("0".equals(speedup)) {
			return;
		}
		// The factor is the setting times speedMultiplier: a setting of "2" with a multiplier of
		// 1.5 gives 3.0.
		float speedupFactor = Float.parseFloat(speedup) * speedMultiplier;
		((eventbus.ListenerBus)this.eventLogger).post(
			new statusmessages.StatusMessage(
				"Starting simulated drive.",
				statusmessages.Audience.PARTNERS));
		this.simulator.requestRouteUpdate(
			durationCalculator, speedupFactor, jitterMeters);
		this.started = true;
	}
}
