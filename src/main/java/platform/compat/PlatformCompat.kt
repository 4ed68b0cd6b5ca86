/*
 * Wraps newer Android framework calls behind one object, mostly as single-call pass-throughs. The
 * Icon getters take Any and cast it. The Person conversions map field by field between the
 * platform Person and the Node model. getAudioDevices turns input devices into id and label maps.
 * getProcessName keeps the current process name in processName after its first successful lookup.
 * To find it, the method tries Application.getProcessName on API 28 and above, then reflection,
 * then /proc/self/cmdline, and finally ActivityManager.
 */
package platform.compat

import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.Person
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.DisplayCutout
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.core.graphics.drawable.IconCompat
import people.Node
import java.io.BufferedReader
import java.io.FileReader

object PlatformCompat
{
    fun addPerson(ab: Notification.Builder, person: Person)
    {
        ab.addPerson(person)
    }

    // Casting to Icon means that any other argument type throws ClassCastException; the same holds
    // for the three getters below.
    fun getIconType(icon: Any) = (icon as Icon).type

    fun getIconResId(icon: Any) = (icon as Icon).resId

    fun getIconResPackage(icon: Any) = (icon as Icon).resPackage

    fun getIconUri(icon: Any) = (icon as Icon).uri

    fun getDigitStrings(dfs: DecimalFormatSymbols) = dfs.digitStrings

    fun getTextMetricsParams(textView: TextView) = textView.textMetricsParams

    fun setFirstBaselineToTopHeight(height: Int, textView: TextView) { textView.setFirstBaselineToTopHeight(height) }

    // Process-wide cache for getProcessName; null means no name has been found yet, so a failed
    // lookup is tried again on the next call.
    private var processName: String? = null

    fun getProcessName(context: Context): String?
    {
        if (processName != null)
            return processName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return Application.getProcessName().also { processName = it }
        // Under Robolectric, whose fingerprint is this exact string, both the reflection and file
        // steps are skipped and the lookup goes straight to ActivityManager.
        if ("robolectric" != Build.FINGERPRINT)
        {
            // Before API 28 there is no public way to obtain the process name, so try reflection first and then
            // parse /proc/self/cmdline.
            val r = runCatching {
                // false loads ActivityThread without initializing it, and currentProcessName is
                // then called as a static method; runCatching turns any reflection failure into
                // null.
                val method = Class.forName("android.app.ActivityThread", false, PlatformCompat::class.java.classLoader).getDeclaredMethod("currentProcessName")
                method.isAccessible = true
                method.invoke(null) as String
            }.getOrNull()
            processName = r
            if (processName != null)
                return processName
            // Reading a file on this thread would break a StrictMode disk-read policy, so reads
            // are briefly allowed and the saved policy is restored in finally, whichever way the
            // block exits.
            val threadPolicy = StrictMode.allowThreadDiskReads()
            try
            {
                processName = BufferedReader(FileReader("/proc/self/cmdline"), 50)
                    .use { br -> br.readLine().trim { it <= ' ' } }
                if (processName != null)
                    return processName
            }
            catch (e: Exception) {}
            finally
            {
                StrictMode.setThreadPolicy(threadPolicy)
            }
        }
        // As a last resort, this process's pid is matched against the running app processes; a
        // null list or no match yields null, which is stored too.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pids = android.os.Process.myPid()
        return am.runningAppProcesses?.firstOrNull { processInfo -> processInfo.pid == pids }?.processName
            .also { processName = it }
    }

    @JvmField var cachedFlag: Boolean? = null

    fun shouldShowMenuShortcutsWhenKeyboardPresent(config: ViewConfiguration) =
        config.shouldShowMenuShortcutsWhenKeyboardPresent()

    fun setSemanticAction(actionBuilder: Notification.Action.Builder, semanticAction: Int)
    {
        actionBuilder.setSemanticAction(semanticAction)
    }

    fun getScaledHoverSlop(config: ViewConfiguration) = config.scaledHoverSlop

    // Unlike createHandler, this makes no version check, so callers must be on API 28 or higher,
    // where Handler.createAsync exists.
    fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)

    // From API 28 the handler's messages are asynchronous and skip sync barriers; older devices
    // get a plain Handler on the same looper.
    fun createHandler(looper: Looper) =
        if (SDK_INT >= Build.VERSION_CODES.P)
        {
            Handler.createAsync(looper)
        }
        else
        {
            Handler(looper)
        }

    // longVersionCode combines versionCodeMajor in the upper 32 bits with versionCode in the lower
    // 32 bits.
    fun getLongVersionCode(info: PackageInfo): Long
    {
        return info.longVersionCode
    }

    fun getSafeInsetLeft(insets: DisplayCutout) = insets.safeInsetLeft

    fun getSafeInsetRight(insets: DisplayCutout) = insets.safeInsetRight

    fun getSafeInsetTop(insets: DisplayCutout) = insets.safeInsetTop

    fun getSafeInsetBottom(insets: DisplayCutout) = insets.safeInsetBottom

    // icon?.toIcon(null) converts without a Context, and a null icon leaves the Person with no
    // icon.
    fun Node.toPlatformPerson(): Person =
        Person.Builder()
            .setName(name)
            .setIcon(icon?.toIcon(null))
            .setUri(uri)
            .setKey(key)
            .setBot(bot)
            .setImportant(important)
            .build()

    fun Person.fromPerson(): Node
    {
        // IconCompat.createFromIcon wraps the platform Icon; when there is no icon, node.icon
        // stays null.
        val compat = icon?.let { IconCompat.createFromIcon(it) }
        val node = Node()
        node.name = name
        node.icon = compat
        node.uri = uri
        node.key = key
        node.bot = isBot
        node.important = isImportant
        return node
    }

    // Only input devices that report isSource are kept, and telephony, remote submix and echo
    // reference types are dropped. Each device yields a map with a string id and a readable label.
    fun getAudioDevices(context: Context): ArrayList<Map<String, String>>
    {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val inputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
        val filteredDevices = inputDevices
            .filter {
                it.isSource
                    && it.type != AudioDeviceInfo.TYPE_TELEPHONY
                    && it.type != AudioDeviceInfo.TYPE_REMOTE_SUBMIX
                    && it.type != AudioDeviceInfo.TYPE_ECHO_REFERENCE
            }

        // The label is the product name followed by the type text and, on API 28 and above, the
        // device address. For example, a built-in mic named "Mic" with address "bottom" gives "Mic
        // (built-in microphone, bottom)".
        return ArrayList(filteredDevices
            .map { device ->
                mapOf(
                    "id" to device.id.toString(),
                    "label" to (device.productName.toString()
                        + " ("
                        + when(device.type)
                        {
                            // Types without a case below fall to the else branch, which prints
                            // "unknown=" followed by the raw type number.
                            AudioDeviceInfo.TYPE_UNKNOWN -> "unknown"
                            AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "built-in earpiece"
                            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "built-in speaker"
                            AudioDeviceInfo.TYPE_WIRED_HEADSET -> "wired headset"
                            AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "wired headphones"
                            AudioDeviceInfo.TYPE_LINE_ANALOG -> "line analog"
                            AudioDeviceInfo.TYPE_LINE_DIGITAL -> "line digital"
                            AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "Bluetooth telephony SCO"
                            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "Bluetooth A2DP"
                            AudioDeviceInfo.TYPE_HDMI -> "HDMI"
                            AudioDeviceInfo.TYPE_HDMI_ARC -> "HDMI audio return channel"
                            AudioDeviceInfo.TYPE_USB_DEVICE -> "USB device"
                            AudioDeviceInfo.TYPE_USB_ACCESSORY -> "USB accessory"
                            AudioDeviceInfo.TYPE_DOCK -> "dock"
                            AudioDeviceInfo.TYPE_FM -> "FM"
                            AudioDeviceInfo.TYPE_BUILTIN_MIC -> "built-in microphone"
                            AudioDeviceInfo.TYPE_FM_TUNER -> "FM tuner"
                            AudioDeviceInfo.TYPE_TV_TUNER -> "TV tuner"
                            AudioDeviceInfo.TYPE_TELEPHONY -> "telephony"
                            AudioDeviceInfo.TYPE_AUX_LINE -> "auxiliary line-level connectors"
                            AudioDeviceInfo.TYPE_IP -> "IP"
                            AudioDeviceInfo.TYPE_BUS -> "bus"
                            AudioDeviceInfo.TYPE_USB_HEADSET -> "USB headset"
                            AudioDeviceInfo.TYPE_HEARING_AID -> "hearing aid"
                            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE -> "built-in speaker safe"
                            AudioDeviceInfo.TYPE_REMOTE_SUBMIX -> "remote submix"
                            AudioDeviceInfo.TYPE_BLE_HEADSET -> "BLE headset"
                            AudioDeviceInfo.TYPE_BLE_SPEAKER -> "BLE speaker"
                            AudioDeviceInfo.TYPE_ECHO_REFERENCE -> "echo reference"
                            AudioDeviceInfo.TYPE_HDMI_EARC -> "HDMI enhanced ARC"
                            AudioDeviceInfo.TYPE_BLE_BROADCAST -> "BLE broadcast"
                            else -> "unknown=${device.type}"
                        }
                        + (if (SDK_INT >= Build.VERSION_CODES.P) (", " + device.address) else "")
                        + ")"
                        )
                )
            })
    }
}
