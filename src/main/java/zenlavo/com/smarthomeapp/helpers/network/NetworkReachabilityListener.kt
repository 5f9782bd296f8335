/*
 * Defines a Boolean reachability stream, lifecycle start/stop hooks and a synchronous connectivity
 * query.
 */
package zenlavo.com.smarthomeapp.helpers.network

import kotlinx.coroutines.flow.Flow

interface NetworkReachabilityListener {

    fun observeNetworkState(): Flow<Boolean>

    fun onStart()

    fun onStop()

    fun isConnectedNow(): Boolean
}
