/*
 * Puts the cloud API and the gateway's local API behind one class. Most methods return the API's
 * Single or Completable unchanged. startProvisioning alone converts the response, and
 * getGatewayUidFromLan is the only call that goes to the local API. sendUserInfo is the one method
 * that suspends and is not open.
 */
package zenlavo.com.smarthomeapp.http

import io.reactivex.Completable
import io.reactivex.Single
import zenlavo.com.smarthomeapp.http.model.Gateway
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.http.model.MeshRole

open class IoTRequestSender(private val ioTApi: IoTCloudApi, private val localApi: LocalApi) {

    internal open fun startProvisioning(gUid: String): Single<MeshRole>{
        // Maps the server's role string to MeshRole, with "NonCAP" becoming RE. Any unlisted
        // string throws inside map, so the Single fails with IllegalStateException.
        return ioTApi.startProvisioning(gUid).map {
            when(val meshRole = it.meshRole){
                "NonCAP" -> MeshRole.RE
                "CAP" -> MeshRole.CAP
                "NONE" -> MeshRole.NONE
                else -> throw IllegalStateException("Unknown mesh role: $meshRole")
            }
        }
    }

    internal open fun logout(deviceId: String): Completable{
        return ioTApi.logout(deviceId)
    }

    internal open fun getGateways(): Single<List<GatewayDetails>>{
        return ioTApi.getGateways()
    }

    internal open fun renameGateway(gUid: String, gatewayName: String): Completable{
        return ioTApi.renameGateway(gUid, gatewayName)
    }

    internal open fun removeGateway(gUid: String): Completable{
        return  ioTApi.removeGateway(gUid)
    }

    internal open fun putTokenAndDeviceId(token: String, deviceId: String): Completable{
        return ioTApi.putTokenAndDeviceId(token, deviceId)
    }

    suspend fun sendUserInfo(deviceId: String){
        // The client name, version and platform are fixed literals here, so only deviceId varies
        // between calls.
        ioTApi.sendUserInformation(deviceId, "X-Home", "2.5.4.218", "", "Android")
    }

    internal open fun getGatewayUidFromLan(): Single<Gateway>{
        return localApi.getGatewayUID();
    }



}
