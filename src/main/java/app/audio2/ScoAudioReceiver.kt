/*
 * Tracks Bluetooth SCO audio state from system broadcasts and passes each change on to the
 * registered ScoListener objects. onReceive reads the SCO state extra, updates scoConnected and
 * then calls every listener. Any other state, including the -1 default used when the extra is
 * missing, changes nothing.
 */
package app.audio2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import result.ScoListener

class ScoAudioReceiver(private val context: Context): BroadcastReceiver()
{
    /**
     * Holds only ACTION_SCO_AUDIO_STATE_UPDATED, which init adds.
     */
    private val intentFilter = IntentFilter()
    @JvmField val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    @JvmField val listeners = HashSet<ScoListener>()
    var callback: AudioRouteCallback? = null
    @JvmField val pendingListeners = HashSet<AudioDeviceInfo>()
    /**
     * Only onReceive writes this, so it reflects the last connected or disconnected broadcast.
     */
    var scoConnected = false
        private set

    init
    {
        intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
    }

    override fun onReceive(context: Context, intent: Intent)
    {
        val state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
        when (state)
        {
            AudioManager.SCO_AUDIO_STATE_CONNECTED -> { scoConnected = true; listeners.forEach { it.onScoConnected() } }
            AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> { scoConnected = false; listeners.forEach { it.onScoDisconnected() } }
        }
    }
}
