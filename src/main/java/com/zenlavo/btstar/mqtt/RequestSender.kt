/*
 * Sends requests over AbstractMqttApiClient and completes each with the reply carrying the same
 * callId. Every call takes a new id from a counter and registers the expected response class with
 * ResponseParser so the shared reply stream can parse that reply. It then removes the entry when
 * the Single ends. The helper methods wrap specific request types, most of them tagged with the
 * gateway uid read at call time; the gateway-mode calls bridge to coroutines with await.
 */
package com.zenlavo.btstar.mqtt

import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.Stoppable
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.mqtt.dto.requests.AbortLastOp
import com.zenlavo.btstar.mqtt.dto.requests.AddSmartStartProvisioningRequest
import com.zenlavo.btstar.mqtt.dto.requests.ChannelsRequest
import com.zenlavo.btstar.mqtt.dto.requests.ExcludeRequest
import com.zenlavo.btstar.mqtt.dto.requests.GetConfigurationRequest
import com.zenlavo.btstar.mqtt.dto.requests.GetGatewayModeRequest
import com.zenlavo.btstar.mqtt.dto.requests.GetSmartStartProvisioningListRequest
import com.zenlavo.btstar.mqtt.dto.requests.IncludeRequest
import com.zenlavo.btstar.mqtt.dto.requests.RemoveSmartStartProvisioningRequest
import com.zenlavo.btstar.mqtt.dto.requests.ResetNetworkRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetConfigurationRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetGatewayModeRequest
import com.zenlavo.btstar.mqtt.dto.requests.ZWaveControlRequest
import com.zenlavo.btstar.mqtt.dto.requests.ZWaveRemoveFailedNode
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse
import com.zenlavo.btstar.mqtt.dto.responses.channels.ChannelsResponse
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient
import com.zenlavo.gateway.GatewayMode
import com.zenlavo.gateway.RfProtocol
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.rx2.await

/**
 * Sends requests to the gateway and pairs each reply with its request by callid.
 */
class RequestSender(
    private val mqttApiClient: AbstractMqttApiClient,
    private val responseParser: ResponseParser,
    private val gatewayUidProvider: GatewayUidProvider
) : Stoppable {

    /**
     * Starts at 0, so the first request gets id 1; incrementAndGet gives concurrent callers
     * distinct ids, and past Int.MAX_VALUE it wraps to negative values.
     */
    private val lastCallId = AtomicInteger(0)

    /**
     * Replies, parsed once for all pending requests. The stream is taken from the client for each
     * request, so replies are seen whatever order the gateway's parts are started in.
     */
    private val responses: Observable<BaseResponse> = mqttApiClient.observeResponses()
        .map(responseParser::parse)
        .retry()
        .share()

    /**
     * Read from the provider on every access, so a changed gateway uid applies to requests built
     * afterwards.
     */
    private val uid: String
        get() = gatewayUidProvider.gatewayUid

    /**
     * Nothing to start: replies are listened to per request.
     */
    override fun start() {
    }

    /**
     * Also a no-op; each request's subscription ends when its Single finishes or is disposed.
     */
    override fun stop() {
    }

    /**
     * Resolves with the first reply whose callId matches, cast to the request's response class;
     * fails with TimeoutException after requestTimeOut seconds, or ClassCastException if the
     * matching reply has another type.
     */
    fun <T : BaseResponse> sendRequest(request: BaseRequest<T>): Single<T> {
        // Deferred, so id, association and publishing happen per subscription; a retry therefore
        // sends again under a fresh callId.
        return Single.defer {
            // Stored on the request itself, where the filter and doFinally read it back.
            request.callId = lastCallId.incrementAndGet()
            // Must precede publishing so the shared parser knows which class to build when this
            // callId's reply comes in.
            responseParser.addAssociation(request.callId, request.responseClass)
            // The reply filter is subscribed before the request is published, so a fast reply is
            // not missed.
            responses
                .filter { it.callId == request.callId }
                .mergeWith(mqttApiClient.sendRequest(request))
                .firstOrError()
                .timeout(request.requestTimeOut, TimeUnit.SECONDS)
                .cast(request.responseClass)
                .doFinally {
                    // doFinally runs after success, error, timeout or dispose, so the association
                    // is dropped in every case.
                    responseParser.removeAssociation(request.callId)
                }
        }
    }

    /**
     * Unlike the uid-tagged methods, this request is built without the gateway uid.
     */
    fun loadChannels(): Single<ChannelsResponse> = sendRequest(ChannelsRequest())

    fun includeRequest(rfProtocol: RfProtocol): Single<GeneralResponse> =
        sendRequest(IncludeRequest(uid, rfProtocol))

    fun excludeRequest(rfProtocol: RfProtocol, nodeId: Int?): Single<GeneralResponse> =
        sendRequest(ExcludeRequest(uid, rfProtocol, nodeId))

    fun abortLastOp(rfProtocol: RfProtocol): Single<GeneralResponse> =
        sendRequest(AbortLastOp(uid, rfProtocol))

    fun resetNetworkRequest(rfProtocol: RfProtocol): Single<GeneralResponse> =
        sendRequest(ResetNetworkRequest(uid, rfProtocol))

    fun controlRequest(params: Map<String, Any>): Single<GeneralResponse> =
        sendRequest(ZWaveControlRequest(uid, params))

    fun getConfigurationRequest(address: String, index: Int): Single<GeneralResponse> =
        sendRequest(GetConfigurationRequest(uid, address, index))

    fun setConfigurationRequest(address: String, index: Int, size: Int, value: Int): Single<GeneralResponse> =
        sendRequest(SetConfigurationRequest(uid, address, index, size, value))

    fun removeFailedNodeRequest(nodeId: Int): Single<GeneralResponse> =
        sendRequest(ZWaveRemoveFailedNode(uid, nodeId))

    fun getSmartStartProvisioningList(): Single<GeneralResponse> =
        sendRequest(GetSmartStartProvisioningListRequest(uid))

    fun addSmartStartProvisioning(title: String, code: String): Single<GeneralResponse> =
        sendRequest(AddSmartStartProvisioningRequest(uid, title, code))

    fun removeSmartStartProvisioning(dsk: String): Single<GeneralResponse> =
        sendRequest(RemoveSmartStartProvisioningRequest(uid, dsk))

    /**
     * Asks the gateway to report the value it holds for the channel; the value arrives as a
     * ZW.GetReport notification.
     */
    fun refreshDeviceStateFromGatewayCache(address: DeviceAddress): Single<GeneralResponse> =
        sendRequest(GetCachedValueRequest(uid, address.toString()))

    /**
     * A reply without a mode throws NullPointerException, which GatewayModeProvider answers by
     * storing DISARMED.
     */
    suspend fun getGatewayModeRequest(): GatewayMode =
        GatewayMode.valueOf(sendRequest(GetGatewayModeRequest()).await().mode!!)

    /**
     * Only completion matters; the reply's content is ignored, so failure comes only from timeout,
     * transport or type mismatch.
     */
    suspend fun updateGatewayModeRequest(gatewayMode: GatewayMode) {
        sendRequest(SetGatewayModeRequest(gatewayMode)).await()
    }

    /**
     * Private ZW.Get request; uid and address are transient, so Gson skips them and the address
     * travels only inside cmd.
     */
    private class GetCachedValueRequest(
        @Transient override val uid: String,
        @Transient private val address: String
    ) : BaseZWaveRequest<GeneralResponse>(uid) {

        @Transient
        override val responseClass = GeneralResponse::class.java

        init {
            // The channel address is carried only here, in the ZW.Get command params.
            cmd = ZWaveCommand(
                name = "ZW.Get",
                params = mapOf("address" to address)
            )
        }
    }
}
