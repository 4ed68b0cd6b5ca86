/*
 * Routes an event or a channel message to one fixed behaviour chosen by the index given at
 * construction, so each instance acts as a single handler. dispatch calls one ChildMessage
 * callback, handle replies through a ChannelCallback with either a result list or a wrapError
 * list, and the companion holds static pass-through accessors for platform values.
 */
package app.dispatch5

import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Insets
import android.util.Log
import android.view.SurfaceControl
import bridge.ChannelCallback
import app.di.HeaderMessage
import app.maps2.FlutterError
import app.maps2.InitializationState
import app.maps2.InitializationStateProvider
import app.maps.MapUtils
import app.messages.ChildMessage
import app.messages.Lane2
import app.messages.LogTag
import app.messages.MessageHandler
import app.tags.ConstructorTag

// The component-factory role (h_2.create, the Firebase registrars) is in SwitchingHandlerKinds.kt.
class SwitchingHandler(@JvmField val index: Int) : HeaderMessage, MessageHandler, LogTag {

    // The tag argument is not used.
    constructor(tag: ConstructorTag, index: Int) : this(index)

    /**
     * Indices 13 to 15 pass the lane on. Index 16 calls onPause, and every other index, including
     * those below 13, calls onResume, neither with the lane. The flag is never read.
     */
    override fun dispatch(child: ChildMessage, lane: Lane2, flag: Boolean) {
        when (index) {
            13 -> child.onStart(lane)
            14 -> child.onEnd(lane)
            15 -> child.onCancel(lane)
            16 -> child.onPause()
            else -> child.onResume()
        }
    }

    override fun handle(message: Any?, reply: ChannelCallback) {
        when (index) {
            4 -> {
                val wrapped: List<Any?> = try {
                    // The reference comparison is true only when the provider reports INITIALIZED.
                    // A throw from the provider becomes an error reply instead of propagating.
                    MapUtils.singletonListOf(InitializationStateProvider.getInitializationState() === InitializationState.INITIALIZED)
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.replyWith(wrapped)
            }
            else -> {
                // These casts run outside the try. A message that is not a list, or whose first
                // element is not a Boolean, throws to the caller and no reply is sent.
                val args = message as List<Any?>
                val ignore = args[0] as Boolean
                val wrapped: List<Any?> = try {
                    // The throw is caught at once, so this path always replies with a
                    // RuntimeException error list.
                    throw RuntimeException("Should only be called by iOS application")
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.replyWith(wrapped)
            }
        }
    }

    companion object {
        /**
         * Each companion member only reads a platform value or casts to a platform type. The casts
         * return null for null and throw ClassCastException for a non-null object of another type.
         */
        @JvmStatic
        fun getFontWeightAdjustment(configuration: Configuration): Int =
            configuration.fontWeightAdjustment

        @JvmStatic
        fun getRightInset(insets: Insets): Int =
            insets.right

        @JvmStatic
        fun asSurfaceTransaction(transaction: Any?): SurfaceControl.Transaction? =
            transaction as SurfaceControl.Transaction?

        @JvmStatic
        fun asContrastChangeListener(o: Any?): UiModeManager.ContrastChangeListener? =
            o as UiModeManager.ContrastChangeListener?

        @JvmStatic
        fun getLeftInset(insets: Insets): Int =
            insets.left

        @JvmStatic
        fun getBottomInset(insets: Insets): Int =
            insets.bottom

        @JvmStatic
        fun getTopInset(insets: Insets): Int =
            insets.top
        @JvmStatic
        fun getRgbaF16Config(): Bitmap.Config =
            Bitmap.Config.RGBA_F16

        @JvmStatic
        fun getHardwareConfig(): Bitmap.Config =
            Bitmap.Config.HARDWARE
    }
}

// Turns a thrown exception into the [code, message, details] reply list.
private fun wrapError(exception: Throwable): List<Any?> {
    // A FlutterError keeps its own code, message and details. Any other throwable gives its simple
    // class name, its toString, and its cause plus stack trace.
    return if (exception is FlutterError) {
        listOf(exception.code, exception.message, exception.details)
    } else {
        listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
        )
    }
}
