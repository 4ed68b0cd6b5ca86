package jobs

import kotlin.coroutines.CoroutineContext

/** Something that runs coroutines in a context (its job, if any, is coroutineContext[JobKey.KEY]). */
interface Scoped {
    val coroutineContext: CoroutineContext
}
