/*
 * Finds the IPv4 address of the default gateway by scanning ConnectivityManager's networks for one
 * that has a default route and then reading that network's route table.
 */
package zenlavo.com.smarthomeapp.http

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address

class GatewayIpProvider(context: Context) {

    companion object
    {
        const val TAG = "GatewayIpProvider"
    }

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun getGatewayIp(): String?
    {
        // Takes the first network listed whose routes include a default route, so another network
        // with a default route is never looked at.
        val network = connectivityManager.allNetworks.firstOrNull {
            connectivityManager.getLinkProperties(it)?.routes?.any { route -> route?.isDefaultRoute == true } == true
        }

        // Only IPv4 gateways count, so a network whose default route is IPv6 gives null here.
        return connectivityManager.getLinkProperties(network)?.routes
            ?.filter { it.gateway is Inet4Address }
                ?.firstOrNull { it.isDefaultRoute }
                    ?.gateway?.hostAddress
    }
}
