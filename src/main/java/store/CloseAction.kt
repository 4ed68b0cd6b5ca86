package store

import app.recorder.RecordPluginKinds
import flows.FlowOp
import kotlinx.coroutines.channels.Channel
import locks.TaggedCallback

/**
 * Closes a kind-25 RecordPluginKinds actor when its scope's job finishes (the completion handler's
 * function, kind 0): tells onComplete the cause, closes the actor's message channel (third) with
 * it, and hands each message still queued to op (the undelivered-message handler).
 */
class CloseAction(
    @JvmField val onComplete: TaggedCallback,
    @JvmField val actor: RecordPluginKinds,
    @JvmField val op: FlowOp,
    @JvmField val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete.invoke(cause)
        @Suppress("UNCHECKED_CAST")
        val channel = actor.third as Channel<Any?>
        channel.close(cause)
        while (true) {
            val message = channel.tryReceive().getOrNull() ?: break
            op.invoke(message, cause)
        }
    }
}
