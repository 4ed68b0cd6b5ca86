package jobs

import kotlin.coroutines.CoroutineContext

/** A job as a coroutine-context element: found in a context under JobKey.KEY. */
interface JobHandle : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = JobKey.KEY

    /** True once the job has completed or been cancelled. */
    fun isFinished(): Boolean

    /** Cancels the job (and, through their parent link, its children) with the given cause. */
    fun cancel(cause: Throwable?)
}
