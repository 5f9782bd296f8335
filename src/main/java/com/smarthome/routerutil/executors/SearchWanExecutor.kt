/*
 * Asks the router to scan for WAN networks and converts each entry of the reply's params into a
 * NetworkModel, field by field. execute returns a Single whose list is ordered by signal.
 * executeCoroutine suspends on the same kind of request and returns the networks in reply order,
 * unsorted.
 */
package com.smarthome.routerutil.executors

import com.smarthome.routerutil.await
import com.smarthome.routerutil.model.NetworkModel
import com.smarthome.routerutil.requests.RequestSender
import com.smarthome.routerutil.requests.WanSearchRequest
import com.smarthome.routerutil.responses.WanSearchResponce
import io.reactivex.Single

class SearchWanExecutor(private val requestSender: RequestSender, private val clientUUID: String) : Executor<Single<List<NetworkModel>>> {
    override fun execute(): Single<List<NetworkModel>> {
        // Mapping and sorting run inside map, once per emitted reply; signals are compared as ints
        // in descending order, so readings -70, -40 and -55 come out as -40, -55, -70.
        return requestSender.sendRequest(WanSearchRequest(clientUUID))
            .map { wanSearchResponce ->
                wanSearchResponce.params
                    .map { responseParams ->
                        NetworkModel(
                            responseParams.ssid,
                            responseParams.bssid,
                            responseParams.channel,
                            responseParams.authmode,
                            responseParams.encrypt,
                            responseParams.signal,
                            responseParams.type
                        )
                    }
                    // strongest signal first
                    .sortedByDescending { networkModel ->
                        networkModel.signal.toInt()
                    }
            }
    }

    /**
     * Callers who want the strongest network first must sort this result themselves, because this
     * path skips the sortedByDescending step.
     */
    suspend fun executeCoroutine(): List<NetworkModel> {
        return requestSender.sendRequest(WanSearchRequest(clientUUID)).await().params
            .map { responseParams ->
                NetworkModel(
                    responseParams.ssid,
                    responseParams.bssid,
                    responseParams.channel,
                    responseParams.authmode,
                    responseParams.encrypt,
                    responseParams.signal,
                    responseParams.type
                )
            }
    }
}
