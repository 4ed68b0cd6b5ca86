package locks

import kotlinx.coroutines.sync.Mutex

/** A coroutine lock: lock() suspends until the lock is free; unlock(owner) frees it. Not reentrant. */
class LockImpl(locked: Boolean = false) {
    private val mutex = Mutex(locked)

    val isLocked: Boolean
        get() = mutex.isLocked

    suspend fun lock(owner: Any? = null) {
        mutex.lock(owner)
    }

    fun tryLock(owner: Any? = null): Boolean = mutex.tryLock(owner)

    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}
