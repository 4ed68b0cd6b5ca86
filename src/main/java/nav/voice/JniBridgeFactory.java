/*
 * Assembles a new BravaZaJniBridgeImpl for a given settings profile from the four providers held
 * in a NavigationHelper. Before anything else is built, the startup provider reached through the
 * primary slot is called and its result discarded, so only its side effects matter. Every create
 * call makes a fresh signal hub, PlaybackHelper(8) and factory provider, while the controller,
 * clock and speech logger come from the helper's other slots.
 */
package nav.voice;

import app.future.ClockSource;

import app.geo.steps.NavigationSignalHub;

import app.scheduling.KeyedProvider;

import app.settings2.SettingsProfile;

import app.clearcut.ClearcutController;

import com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni.BravaZaJniBridgeImpl;
import com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni.BravaZaJniBridgeImplFactoryProviderProd;

import init.StartupProvider;

import config.ConfigProvider;

import speech.metrics.CompositeLoggerProvider;
import speech.metrics.CompositeSpeechLogger;

import media.PlaybackHelper;

import nav.actions.NavigationHelper;

import config.suppliers.ServiceSupplier;

public final class JniBridgeFactory
{
	public final NavigationHelper providers;

	public JniBridgeFactory(NavigationHelper providers)
	{
		this.providers = providers;
	}

	public final BravaZaJniBridgeImpl create(SettingsProfile profile)
	{
		NavigationHelper navigationHelper = this.providers;
		((StartupProvider) ((ServiceSupplier) navigationHelper.primary).source).get();
		// Runs after the startup provider's get(), so its effects are in place before the bridge
		// parts are built.
		NavigationSignalHub signalHub = new NavigationSignalHub();
		ClearcutController clearcutController = (ClearcutController)((ConfigProvider) navigationHelper.secondary).get();
		PlaybackHelper playbackHelper = new PlaybackHelper(8);
		BravaZaJniBridgeImplFactoryProviderProd prod = new BravaZaJniBridgeImplFactoryProviderProd();
		// Each slot is cast to a specific provider type; a helper wired with other types fails
		// here with ClassCastException.
		ClockSource clock = ((KeyedProvider) (ConfigProvider) navigationHelper.tertiary).get();
		CompositeSpeechLogger compositeSpeechLogger = ((CompositeLoggerProvider) (ConfigProvider) navigationHelper.quaternary).get();
		return new BravaZaJniBridgeImpl(profile, signalHub, clearcutController,
				playbackHelper, prod, clock, compositeSpeechLogger);
	}
}
