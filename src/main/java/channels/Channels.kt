package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** Makes coroutine channels (kotlinx Channel). */
object Channels {
    /**
     * A channel of the given capacity (Int.MAX_VALUE = unlimited). defaults marks the arguments
     * left at their defaults (bit 2 overflow: suspend; bit 4 no undelivered-element handler).
     */
    @JvmStatic
    fun create(capacity: Int, overflow: BufferOverflow?, defaults: Int): Channel<Any?> {
        val policy = if (overflow == null || (defaults and 2) != 0) BufferOverflow.SUSPEND else overflow
        return Channel(capacity, policy)
    }
}
