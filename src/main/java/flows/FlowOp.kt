package flows

/**
 * What an actor does with a message it will never process (it was closed with the message still
 * queued): told the message and the cause of the close.
 */
fun interface FlowOp {
    fun invoke(message: Any?, cause: Throwable?)
}
