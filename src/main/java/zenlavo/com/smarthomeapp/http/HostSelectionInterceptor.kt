/*
 * An OkHttp interceptor that points every outgoing request at the current default gateway by
 * swapping only the URL host. Scheme, port, path and query are left as they are.
 */
package zenlavo.com.smarthomeapp.http

import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor(private val gatewayIpProvider: GatewayIpProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The gateway is looked up anew on every request, and a null result lets the request go
        // out unchanged.
        val gatewayIp = gatewayIpProvider.getGatewayIp()
        if (gatewayIp != null) {
            val newUrl = request.url.newBuilder()
                .host(gatewayIp)
                .build()
            return chain.proceed(request.newBuilder().url(newUrl).build())
        }
        return chain.proceed(request)
    }
}
