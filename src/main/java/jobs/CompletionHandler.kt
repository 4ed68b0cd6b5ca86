package jobs

/**
 * Run once when a job finishes, with the failure or cancellation cause (null on success). kind 1:
 * target is a function of that cause, called with it.
 */
class CompletionHandler(@JvmField val kind: Int, @JvmField val target: Any?) {
    fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Throwable?) -> Unit)(cause)
            }
            else -> throw IllegalStateException("CompletionHandler kind $kind has no work")
        }
    }
}
