/*
 * Relays drawer open/close and lock/unlock commands as hot boolean events; each command launches
 * an emit, and collectors of the matching observe flow react.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NavigationDrawerController(
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Replay 0 means late or absent collectors miss events; the one-slot DROP_OLDEST buffer keeps
     * emit from suspending, so a slow collector sees only the newest pending value.
     */
    private val stateOpened: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val stateLocked: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val observerOpened: SharedFlow<Boolean> = stateOpened.asSharedFlow()
    private val observerLocked: SharedFlow<Boolean> = stateLocked.asSharedFlow()

    fun observeStateOpened(): Flow<Boolean> = observerOpened
    fun observeStateLocked(): Flow<Boolean> = observerLocked

    /**
     * Runs asynchronously on the given scope, so nothing is emitted once that scope is cancelled.
     */
    fun open() {
        coroutineScope.launch {
            stateOpened.emit(true)
        }
    }
    fun close() {
        coroutineScope.launch {
            stateOpened.emit(false)
        }
    }
    fun lock() {
        coroutineScope.launch {
            stateLocked.emit(true)
        }
    }
    fun unlock() {
        coroutineScope.launch {
            stateLocked.emit(false)
        }
    }
}
