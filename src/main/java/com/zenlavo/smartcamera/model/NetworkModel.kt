/*
 * Describes a Wi-Fi network by SSID, security type and optional password. It can build one from an
 * Android scan result by matching substrings in the result's capabilities text.
 */
package com.zenlavo.smartcamera.model

import android.net.wifi.ScanResult

data class NetworkModel(val SSID: String, val authType: AuthType, val password: String? = null) {
    companion object {
        private const val WPA2 = "WPA2"
        private const val WPA = "WPA"
        private const val WEP = "WEP"
        private const val TKIP = "TKIP"


        private fun getScanResultSecurity(scanResult: ScanResult): AuthType {
            val capabilities = scanResult.capabilities

            // WPA2 is tested before WPA because any text containing WPA2 also contains WPA. For
            // example, "[WPA2-PSK-TKIP+CCMP]" gives WPA2_PSK_TKIP, since any TKIP mention wins
            // over AES.
            return when {
                capabilities.contains(WPA2) -> if (capabilities.contains(TKIP)) {
                    AuthType.WPA2_PSK_TKIP
                }else{
                    AuthType.WPA2_PSK_AES
                }
                capabilities.contains(WPA) -> if (capabilities.contains(TKIP)) {
                    AuthType.WPA_PSK_TKIP
                }else{
                    AuthType.WPA_PSK_AES
                }
                capabilities.contains(WEP) -> AuthType.WEP
                else -> AuthType.OPEN
            }
        }

        /**
         * The password is left null, since a scan result carries none.
         */
        fun createFromScanResult(scanResult: ScanResult): NetworkModel {
            return NetworkModel(SSID = scanResult.SSID, authType = getScanResultSecurity(scanResult))
        }
    }

    enum class AuthType(val index: Int) {
        OPEN(0),
        WEP(1),
        WPA_PSK_AES(2),
        WPA_PSK_TKIP(3),
        WPA2_PSK_AES(4),
        WPA2_PSK_TKIP(5);

        companion object {
            /**
             * Unknown indices fall back to OPEN rather than throwing.
             */
            fun getByIndex(index: Int): AuthType {
                return values().find { it.index == index } ?: OPEN
            }
        }
    }
}
