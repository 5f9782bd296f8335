/*
 * Asks the gateway for its UUID at a path relative to the base URL and parses the reply into
 * Gateway.
 */
package zenlavo.com.smarthomeapp.http

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import zenlavo.com.smarthomeapp.http.model.Gateway

interface LocalApi {
    @GET("commuos.csp?opt=AppGetSysSingleInfo&type=uuid")
    @Headers("Content-Type: application/json")
    fun getGatewayUID(): Single<Gateway>
}
