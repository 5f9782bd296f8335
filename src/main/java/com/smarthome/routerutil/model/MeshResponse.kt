/*
 * Models a Gson-parsed mesh network reply: a status, an optional error message, one "cap" node and
 * a list of "re" satellites, each carrying raw client JSON. Satellites and clients turn
 * comma-joined strings into structured values, with signal strength becoming an RSSI pair of rate
 * bands and a client rate becoming download and upload parts. Parse failures come back as null
 * instead of throwing. NetworkTopologyResponse reuses the same node types without the message
 * field.
 */
package com.smarthome.routerutil.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.smarthome.routerutil.responses.BaseResponse

data class MeshResponse(
        @SerializedName("params")
        val params: Params
): BaseResponse(){
    data class Params(
            @SerializedName("status")
            val status: String,
            @SerializedName("msg")
            val errorMessage: String?,
            @SerializedName("cap")
            val cap: CapResponse,
            @SerializedName("re")
            val sattelites: List<SatelliteReponse>
    )

    /**
     * Clients stay a raw JsonElement, so callers decide how to read its shape.
     */
    data class CapResponse(
            @SerializedName("mac")
            val mac: String,
            @SerializedName("ip")
            val ip: String,
            @SerializedName("parent")
            val parent: String,
            @SerializedName("ssid")
            val ssid: String,
            @SerializedName("channel")
            val channel: String,
            @SerializedName("clients")
            val clients: JsonElement?,
            @SerializedName("dhcp")
            val dhcpList: List<Dhcp>
            )

    data class SatelliteReponse(
            @SerializedName("mac")
            val mac: String,
            @SerializedName("ip")
            val ip: String,
            @SerializedName("parent")
            val parent: String,
            @SerializedName("rate")
            val rate: String?,
            @SerializedName("rssi")
            private val rssiString: String?,
            @SerializedName("clients")
            val clients: JsonElement?
    ){
        /**
         * "-72dBm,-65dBm" becomes ["-72", "-65"], giving FIVE_G LOW and TWO_G HIGH. A null rssi
         * string returns null early, before any parsing.
         */
        fun getRssiRates(): RSSI?{
            return try {
                // The elvis return leaves the whole function from inside the try; a string with
                // only one entry makes arr[1] throw, so both bands are lost and the result is
                // null.
                val arr = rssiString?.replace("dBm", "")?.split(",") ?: return null
                // The first entry is the 5 GHz band and the second the 2.4 GHz band; any further
                // entries are ignored.
                RSSI(FIVE_G = getToRSSI(arr[0]), TWO_G = getToRSSI(arr[1]))
            } catch (e: Throwable){
                null
            }
        }

        private fun getToRSSI(rssi: String): RSSIRate? {
            return try {
                // A failure here nulls only this band; for example, "-72dBm, -65dBm" yields "
                // -65", whose leading space makes toInt throw, so TWO_G becomes null while FIVE_G
                // stays LOW.
                val rssiInt = rssi.toInt()
                return when{
                    // The ranges are half-open and adjoin from -80 up to -30, so -80 is LOW, -70
                    // is MEDIUM and -67 is HIGH, while anything below -80 or at -30 and above is
                    // UNKNOWN.
                    rssiInt >= -80 && rssiInt < -70 -> RSSIRate.LOW
                    rssiInt >= -70 && rssiInt < -67 -> RSSIRate.MEDIUM
                    rssiInt >= -67 && rssiInt < -30 -> RSSIRate.HIGH
                    else -> RSSIRate.UNKNOWN
                }
            } catch (e: Throwable){
                null
            }
        }
    }

    data class SpfClients(
            @SerializedName("wifi")
            val wifi: List<ClientResponse>,
            @SerializedName("ethernet")
            val ethernet: List<ClientResponse>
            )

    data class ClientResponse(
            @SerializedName("mac")
            val mac: String,
            @SerializedName("host")
            val hostName: String?,
            @SerializedName("channel")
            val channel: String?,
            @SerializedName("rate")
            private val rate: String,
            @SerializedName("bandwidth")
            val bandwidth: String?
    ){
        fun getRates(): Rates{
            return getToRates(rate)
        }

        private fun getToRates(rates: String): Rates {
            // For "1200,300" download is "1200" and upload "300"; for "1200" the index 1 lookup
            // throws, so upload is null.
            val download = try{ rates.split(",")[0] } catch (e: Throwable){ null }
            val upload = try{ rates.split(",")[1] } catch (e: Throwable){ null }
            return Rates(download = download, upload = upload)
        }
    }


    data class Dhcp(
            @SerializedName("type")
            val type: String?,
            @SerializedName("hostname")
            val title: String?,
            @SerializedName("ip")
            val ip: String?,
            @SerializedName("mac")
            val mac: String?
    )

    /**
     * Carries no Gson annotations, because getRates builds it.
     */
    data class Rates(
            val download: String?,
            val upload: String?,
    )

    data class NetworkTopologyResponse(
            @SerializedName("status")
            val status: String,
            @SerializedName("cap")
            val cap: CapResponse,
            @SerializedName("re")
            val sattelites: List<SatelliteReponse>
    )
}
