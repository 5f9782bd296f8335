/*
 * Holds one shared stream of navigation permission flags for the gateway setup wizard. Both
 * setters emit into the same stream, so observers see only the most recent value from either one.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SetupGatewayMoveInteractor : ISetupGatewayMoveInteractor {
    /**
     * With a replay of one, a new collector gets the latest flag at once, and dropping the oldest
     * value means emit never suspends.
     */
    private val moveStatesFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun observeMoveState(): Flow<Boolean> = moveStatesFlow

    override suspend fun setCanMoveForward(canMove: Boolean) = moveStatesFlow.emit(canMove)

    override suspend fun setCanMoveBack(canMove: Boolean) = moveStatesFlow.emit(canMove)
}
