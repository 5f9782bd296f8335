/*
 * Converts the router's system config parameters into a MeshNetwork made of one Cap and its
 * satellites, each with their clients. The mapper parses two topology JSON values with the
 * injected Gson and picks one of them. It then passes a single boolean through createCap,
 * createSatellites and createClients. That boolean decides how each "clients" element is decoded:
 * either as an SpfClients object holding wifi and ethernet lists, or as an array of ClientResponse
 * whose titles come from the cap's DHCP list. Parse failures of either topology are swallowed, and
 * null is returned only when neither one decodes.
 */
package com.smarthome.routerutil.model.mappers

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.smarthome.routerutil.model.Cap
import com.smarthome.routerutil.model.Client
import com.smarthome.routerutil.model.MeshNetwork
import com.smarthome.routerutil.model.MeshResponse.CapResponse
import com.smarthome.routerutil.model.MeshResponse.ClientResponse
import com.smarthome.routerutil.model.MeshResponse.Dhcp
import com.smarthome.routerutil.model.MeshResponse.NetworkTopologyResponse
import com.smarthome.routerutil.model.MeshResponse.SatelliteReponse
import com.smarthome.routerutil.model.MeshResponse.SpfClients
import com.smarthome.routerutil.model.Satellite
import com.smarthome.routerutil.responses.SysConfigResponse.Params

class MeshResponseMapper(
    private val gson: Gson,
) {
    /**
     * Each parse is wrapped in runCatching, so malformed JSON gives null for that source instead
     * of an exception.
     */
    fun mapMeshResponseToMeshNetwork(response: Params): MeshNetwork? {
        val spfResponse =
            runCatching {
                val json = response.meshTopology
                gson.fromJson(json, NetworkTopologyResponse::class.java)
            }.getOrNull()

        val meshTopology =
            runCatching {
                val json = response.networkTopology
                gson.fromJson(json, NetworkTopologyResponse::class.java)
            }.getOrNull()

        // The network topology format wins; the mesh topology one is the fallback.
        val (actualResponse, isSpfResponse) =
            when {
                // The flag is true only when the data came from networkTopology; data from
                // meshTopology is decoded as a client array.
                meshTopology != null -> Pair(meshTopology, true)
                spfResponse != null -> Pair(spfResponse, false)
                else -> return null
            }
        return MeshNetwork(
            createCap(isSpfResponse, actualResponse.cap),
            createSatellites(isSpfResponse, actualResponse.sattelites, actualResponse.cap.dhcpList),
        )
    }

    private fun createCap(
        isNetworkTopologyVersion: Boolean,
        capRaw: CapResponse,
    ): Cap =
        Cap(
            capRaw.mac,
            capRaw.ip,
            capRaw.parent,
            capRaw.ssid,
            capRaw.channel,
            createClients(isNetworkTopologyVersion, capRaw.clients, capRaw.dhcpList),
        )

    private fun createSatellites(
        isNetworkTopologyVersion: Boolean,
        satellitesRaw: List<SatelliteReponse>,
        dhcpList: List<Dhcp>,
    ): List<Satellite> =
        satellitesRaw.map {
            Satellite(
                mac = it.mac,
                ip = it.ip,
                parent = it.parent,
                rssi = it.getRssiRates(),
                rate = it.rate,
                clients = createClients(isNetworkTopologyVersion, it.clients, dhcpList),
            )
        }

    private fun createClients(
        isSpf: Boolean,
        clientsRaw: JsonElement?,
        dhcpList: List<Dhcp>,
    ): List<Client> {
        // A null clients element gives an empty list, not an error.
        clientsRaw ?: return emptyList()
        return if (isSpf) {
            val spfClients = gson.fromJson(clientsRaw, SpfClients::class.java)
            // Wired clients are appended after wireless ones into one list; a missing host name
            // falls back to the MAC.
            val wifi =
                spfClients.wifi + spfClients.ethernet
            wifi.map {
                Client(
                    title = it.hostName ?: it.mac,
                    mac = it.mac,
                    upload = it.getRates().upload ?: "unknown",
                    download = it.getRates().download ?: "unknown",
                    bandwidth = it.bandwidth ?: "unknown",
                    channel = it.channel ?: "unknown",
                )
            }
        } else {
            gson
                .fromJson(clientsRaw, Array<ClientResponse>::class.java)
                .map {
                    Client(
                        title = findTitle(dhcpList, it.mac),
                        mac = it.mac,
                        upload = it.getRates().upload ?: "unknown",
                        download = it.getRates().download ?: "unknown",
                        bandwidth = it.bandwidth ?: "unknown",
                        channel = it.channel ?: "unknown",
                    )
                }
        }
    }

    /**
     * The MAC comparison ignores case, so "AA:BB" matches "aa:bb". The first match wins, and a MAC
     * with no entry, or with a null title, is used as its own title.
     */
    private fun findTitle(
        dhcpList: List<Dhcp>,
        mac: String,
    ): String = dhcpList.firstOrNull { it.mac.equals(mac, ignoreCase = true) }?.title ?: mac
}
