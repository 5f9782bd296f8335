@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zenlavo.com.smarthomeapp.camera

import java.util.concurrent.locks.LockSupport
import kotlinx.coroutines.AbstractTimeSource
import kotlinx.coroutines.mockTimeSource

/**
 * The clock of the coroutines' delays (kotlinx.coroutines' own test hook), so that a test moves
 * a `delay` on Dispatchers.Default on instead of waiting it out: the looper clock does not reach it.
 */
object CoroutineClock {
    private class Source : AbstractTimeSource() {
        @Volatile var offsetNs = 0L
        override fun currentTimeMillis() = System.currentTimeMillis() + offsetNs / 1_000_000
        override fun nanoTime() = System.nanoTime() + offsetNs
        override fun wrapTask(block: Runnable) = block
        override fun trackTask() {}
        override fun unTrackTask() {}
        override fun registerTimeLoopThread() {}
        override fun unregisterTimeLoopThread() {}
        override fun parkNanos(blocker: Any, nanos: Long) = LockSupport.parkNanos(blocker, nanos)
        override fun unpark(thread: Thread) = LockSupport.unpark(thread)
    }

    private val source = Source()

    fun install() = mockTimeSource(source)

    fun uninstall() = mockTimeSource(null)

    /** Moves the delays' clock on and wakes the thread that waits for the next one. */
    fun advance(ms: Long) {
        source.offsetNs += ms * 1_000_000
        Thread.getAllStackTraces().keys.filter { it.name == "kotlinx.coroutines.DefaultExecutor" }.forEach { LockSupport.unpark(it) }
    }
}
