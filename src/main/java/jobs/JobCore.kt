package jobs

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A job's state machine. The state (STATE over the state field) is an Unfinished while the job
 * runs, holding the handlers to call at the end, and a Finished once it has completed with a
 * value, failed or been cancelled; handlers run once, after the state has changed. A parent set by
 * initParent cancels this job when it finishes first.
 */
open class JobCore(active: Boolean) : JobHandle {
    @Volatile
    @JvmField
    var state: Any? = Active(active)

    private class Active(@JvmField val started: Boolean) : Unfinished {
        override val handlers: MutableList<CompletionHandler> = ArrayList()
    }

    /** The end state: the value on success, or the cause of a failure or cancellation. */
    class Finished(@JvmField val value: Any?, @JvmField val cause: Throwable?)

    fun initParent(parent: JobHandle?) {
        if (parent is JobCore) {
            parent.onCompletion(true, CompletionHandler(1, { cause: Throwable? ->
                cancel(cause ?: CancellationException("Parent job finished"))
            }))
        }
    }

    /** Completes the job with a value; false when it had already finished. */
    open fun complete(value: Any?): Boolean = finish(Finished(value, null))

    fun completeExceptionally(cause: Throwable): Boolean = finish(Finished(null, cause))

    override fun cancel(cause: Throwable?) {
        finish(Finished(null, cause ?: CancellationException("Job was cancelled")))
    }

    override fun isFinished(): Boolean = state !is Unfinished

    fun isCompleted(): Boolean = isFinished()

    fun result(): Finished? = state as? Finished

    private fun finish(end: Finished): Boolean {
        while (true) {
            val current = STATE.get(this)
            if (current !is Unfinished) {
                return false
            }
            if (STATE.compareAndSet(this, current, end)) {
                val handlers: List<CompletionHandler>
                synchronized(current) {
                    handlers = ArrayList(current.handlers)
                    current.handlers.clear()
                }
                for (handler in handlers) {
                    handler.invoke(end.cause)
                }
                return true
            }
        }
    }

    /**
     * Calls the handler when the job finishes; if it already has, calls it now when
     * invokeImmediately is set.
     */
    fun onCompletion(invokeImmediately: Boolean, handler: CompletionHandler) {
        val current = STATE.get(this)
        if (current is Unfinished) {
            synchronized(current) {
                if (STATE.get(this) === current) {
                    current.handlers.add(handler)
                    return
                }
            }
        }
        if (invokeImmediately) {
            handler.invoke((STATE.get(this) as Finished).cause)
        }
    }

    override fun toString(): String {
        val current = state
        return "JobCore{" + (if (current is Unfinished) "Active" else if ((current as Finished).cause == null) "Completed" else "Cancelled") + "}"
    }

    companion object {
        @JvmField
        val STATE: AtomicReferenceFieldUpdater<JobCore, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobCore::class.java, Any::class.java, "state")
    }
}
