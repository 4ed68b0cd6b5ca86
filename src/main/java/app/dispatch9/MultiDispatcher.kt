package app.dispatch9

import app.channel.MethodHandler
import app.channel.MethodInvocation
import app.channel.MethodResult
import dev.fluttercommunity.plus.share.SharePlusPendingIntent
import app.plugin.ServiceHolder
import app.plugin.ShareResultListener

/**
 * kind fixes which role an instance plays. payload and extra are cast to different types per kind,
 * so calling a method meant for another kind fails with ClassCastException.
 *
 * <p>Kind-switched merged class: this class keeps the slots, the (kind, payload, extra) constructor and
 * the share plugin's role (kind 17: its constructor and onMethodCall, the "dev.fluttercommunity.plus/share"
 * channel's handler); the other constructors, the interface roles and every other member are in
 * MultiDispatcherKinds (out of the build until their classes exist).
 */
open class MultiDispatcher : MethodHandler {

    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(kind: Int, payload: Any?, extra: Any?) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }

    constructor(sharer: ServiceHolder, manager: ShareResultListener) {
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
                (payload as ServiceHolder).shareContent(arguments)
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
