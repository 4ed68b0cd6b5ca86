/*
 * Wires navigation alert parts together when an instance is built. Both ClientConfig speech
 * sources are kept as fields and wrapped in lazy delegates, so get() runs only on the first access
 * to each delegate and its result is then reused. The init block builds AlertController instances
 * around the system vibrator and the event bus, builds a ReportingHelper from the app resources,
 * and reads navigation orchestrator limits from the client parameters. The companion's init loads
 * a native library when the class is initialized, which happens before any instance exists.
 */
package lazy

import runtime.NativeLoader
import config.ClientConfig
import android.app.Application
import android.os.Vibrator
import app.alert.AlertController
import app.alert.AudioPlayerFactory
import app.alert.SensorHub
import app.config7.ComponentType
import app.proto3.LimitsConfig
import app.reporting.ReportingHelper
import config.suppliers.ClientParametersBlockingReference
import events.RegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.ClearcutController
import java.time.Duration
import alerts.AlertHandler
import alerts.VibrationController
import navigation.NavigationServices
import app.settings.GmmSettings

class NavigationAlertController(
  alertController: AlertHandler,
  lazyTtsSpeechGenerator: ClientConfig,
  lazyCannedSpeechGenerator: ClientConfig,
  vibrationController: VibrationController,
  muteController: SensorHub,
  clearcutController: ClearcutController,
  clientParameters: ClientParametersBlockingReference,
  settings: GmmSettings,
  coroutineScope: CoroutineScope,
  eventBus: RegistryOwner,
  application: Application,
  audioPlayerFactory: AudioPlayerFactory,
  navigationServices: NavigationServices
)
{
    @JvmField val ttsSpeechGenerator = lazyTtsSpeechGenerator
    @JvmField val cannedSpeechGenerator = lazyCannedSpeechGenerator

    /**
     * lazy defaults to synchronized mode, so get() runs at most once even when several threads
     * access it for the first time together.
     */
    private val lazyTtsSpeech = lazy { ttsSpeechGenerator.get() }

    private val lazyCannedSpeech = lazy { cannedSpeechGenerator.get() }

    init
    {
        // The cast throws if the lookup returns null instead of a Vibrator.
        val vibrator = application.getSystemService("vibrator") as Vibrator
        AlertController(0, vibrator)
        AlertController(1, eventBus)
        val resources = application.resources
        ReportingHelper(resources, audioPlayerFactory, settings, 27)
        val featureRegistry = clientParameters.getField(ComponentType.NAVIGATION_ORCHESTRATOR)
        // Falls back to the default limits unless the payload holds them
        val limits = if (featureRegistry.mode == 292) featureRegistry.payload as LimitsConfig else LimitsConfig.DEFAULT_INSTANCE
        // ratio is taken as milliseconds, so a ratio of 1500 yields a Duration of 1.5 seconds.
        val duration1 = Duration.ofMillis(limits.ratio.toLong())

        coroutineScope.launch {

        }
    }

    companion object
    {
        init
        {
            NativeLoader.load("com.google.android.libraries.navigation.internal.cf.s")
        }

        private val duration2 = Duration.ofMillis(50)
    }
}
