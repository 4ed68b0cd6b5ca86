package flows

/** How an actor processes each message it receives, one at a time, in order. */
fun interface FlowState {
    suspend fun consume(message: Any?)
}
