package jobs

import kotlin.coroutines.CoroutineContext

/** The context key jobs are stored under. */
object JobKey {
    @JvmField
    val KEY: CoroutineContext.Key<JobHandle> = object : CoroutineContext.Key<JobHandle> {}
}
