/*
 * Decodes an image-channel message for the operation picked by index and replies with a
 * one-element result list or the three-element wrapError list. Indices 0 and 2 and the default
 * delegate to MapsHostApi. Indices 1 and 3 edit the images LinkedHashMap inside the api's store,
 * so api must be a MapsHostApiImpl whose store is an ImageStore; otherwise the cast fails inside
 * the try and becomes an error reply.
 */
package app.maps2

import android.util.Log
import app.maps.MapUtils
import app.messages.MessageHandler
import bridge.ChannelCallback
import app.images.MapsHostApiImpl
import app.store.ImageStore

/**
 * Dispatches image messages from Flutter to [MapsHostApi], selected by [index].
 */
class MapsMessageHandler(@JvmField val api: MapsHostApi, @JvmField val index: Int) :
    MessageHandler {
    override fun handle(message: Any?, reply: ChannelCallback) {
        when (index) {
            0 -> {
                // Argument order is fixed: a String, a ByteArray, a non-null Double, then two
                // nullable Doubles. These casts run before the try, so a short list or a wrong
                // type throws with no reply.
                val args = message as List<Any?>
                val imageDescriptorBytesArg = args[0] as String
                val mapResourceNameArg = args[1] as ByteArray
                val widthArg = args[2] as Double
                val heightArg = args[3] as Double?
                val endArg = args[4] as Double?
                val wrapped: List<Any?> = try {
                    listOf(api.addBitmapImage(imageDescriptorBytesArg, mapResourceNameArg, widthArg, heightArg, endArg))
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.replyWith(wrapped)
            }

            1 ->  {
                val args = message as List<Any?>
                val imageDescriptorArg = args[0] as ImageDescriptorDto
                val wrapped: List<Any?> = try {
                    // A descriptor with a null id removes nothing but still replies with [null].
                    val id = imageDescriptorArg.id
                    if (id != null) {
                        (((api as MapsHostApiImpl).store as ImageStore).images as LinkedHashMap<String, ImageDescriptorDto>).remove(id)
                    }
                    listOf(null)
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.replyWith(wrapped)
            }

            2 -> {
                val wrapped: List<Any?> = try {
                    // No arguments are read, so the message may be null here.
                    MapUtils.singletonListOf(api.toItemList())
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.replyWith(wrapped)
            }

            3 -> {
                val args = message as List<Any?>
                val mapIdArg = args[0] as MarkerIdDto?
                val wrapped: List<Any?> = try {
                    val images = ((api as MapsHostApiImpl).store as ImageStore).images as LinkedHashMap<String, ImageDescriptorDto>
                    // A null argument clears every image. Otherwise only entries whose value type
                    // equals the argument are removed; for example, {a: X, b: Y} with X leaves
                    // {b}. Removing through the entries view changes the map itself.
                    if (mapIdArg == null) {
                        images.clear()
                    } else {
                        images.entries.removeIf { it.value.type == mapIdArg }
                    }
                    listOf(null)
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.replyWith(wrapped)
            }

            else -> {
                val args = message as List<Any?>
                val imageDescriptorArg = args[0] as ImageDescriptorDto
                val wrapped: List<Any?> = try {
                    // Every index outside 0 to 3, including negative ones, lands here.
                    listOf(api.encodeIconPng(imageDescriptorArg))
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
                reply.replyWith(wrapped)
            }
        }
    }
}

// Turns a thrown exception into the [code, message, details] reply list.
private fun wrapError(exception: Throwable): List<Any?> {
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
