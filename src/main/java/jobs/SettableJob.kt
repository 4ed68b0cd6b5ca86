package jobs

/** A job completed from outside with complete(value) (like a CompletableDeferred). */
class SettableJob(active: Boolean) : JobCore(active) {
    /** The value it completed with, or null while it runs or after a failure. */
    fun valueOrNull(): Any? = result()?.value
}
