package app.plugin

import app.channel.MethodHandler
import app.channel.MethodInvocation
import app.channel.MethodResult
import dev.fluttercommunity.plus.share.SharePlusPendingIntent

/**
 * The share plugin's method channel handler ("dev.fluttercommunity.plus/share": share):
 * app/dispatch9/MultiDispatcher.kt's former kind 17, moved here with the same lines
 * (kind-switched class split). payload is the sharer, extra the result manager whose callback
 * answers the waiting call once the chooser reports the picked target.
 */
class ShareMethodHandler : MethodHandler {
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(sharer: ShareLauncher, manager: ShareResultListener) {
        kind = 17
        payload = sharer
        extra = manager
    }

    override fun onMethodCall(call: MethodInvocation, result: MethodResult) {
        val manager = extra as ShareResultListener
        // Non-map arguments throw before any share state is touched.
        val arguments = call.arguments as? Map<*, *>
            ?: throw IllegalArgumentException(
                "Map arguments expected",
            )
        val isReady = manager.handled
        // Both branches leave isReady false with the new result as pendingReply.
        if (isReady.compareAndSet(true, false)) {
            SharePlusPendingIntent.a = ""
            isReady.set(false)
            manager.callback = i4.a_2 { result.success(it) }
        } else {
            // A previous share is still pending; it is answered before the new one starts
            manager.callback?.c("dev.fluttercommunity.plus/share/unavailable")
            SharePlusPendingIntent.a = ""
            isReady.set(false)
            manager.callback = i4.a_2 { result.success(it) }
        }
        try {
            if (call.method == "share") {
                (payload as ShareLauncher).shareContent(arguments)
            } else {
                result.notImplemented()
            }
        } catch (t: Throwable) {
            // A failed share restores isReady and clears pendingReply before reporting the error,
            // so the next call is not treated as overlapping.
            isReady.set(true)
            manager.callback = null
            result
                .error("Share failed", t.message, t)
        }
    }
}
