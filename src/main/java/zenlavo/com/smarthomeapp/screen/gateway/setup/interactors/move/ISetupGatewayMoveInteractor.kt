/*
 * Declares the contract for a stream of wizard navigation permission flags and the two setters
 * feeding it.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move

import kotlinx.coroutines.flow.Flow

interface ISetupGatewayMoveInteractor {
    fun observeMoveState(): Flow<Boolean>
    suspend fun setCanMoveForward(canMove: Boolean)
    suspend fun setCanMoveBack(canMove: Boolean)
}
