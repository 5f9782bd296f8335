/*
 * Holds an editable copy of the router's settings. setConfig fills it from a fetched SysConfig and
 * folds the two WAN bands into one SSID and password, after which setters change fields in place.
 * getChangedConfiguration compares the copy against that same SysConfig. It returns a new instance
 * carrying only the differing fields, or null when nothing differs.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config

import com.smarthome.routerutil.model.RouterMode
import com.smarthome.routerutil.model.RouterTimeZone
import com.smarthome.routerutil.model.SysConfig

class RouterConfiguration {

    var timeZone: RouterTimeZone? = null
    var adminPassword: String? = null
    var wlanSSID: String? = null
    var wlanPassword: String? = null
    var routerMode: RouterMode? = null
    var wanSSID: String? = null
    var wanPassword: String? = null

    fun setConfig(config: SysConfig) {

        timeZone = RouterTimeZone(config.timeZone, config.timeZoneName)
        adminPassword = config.adminPassword
        wlanSSID = config.wlanSSID
        wlanPassword = config.wlanPW
        routerMode = config.routerMode

        // Prefers the 5G band: with wan5GSSID null and wan2GSSID "home", wanSSID becomes "home".
        wanSSID = config.wan5GSSID ?: config.wan2GSSID
        // Picks the band by whether the 5G SSID exists, not by the password, so SSID and password
        // come from the same band; a present 5G SSID with a null 5G password yields null.
        wanPassword = if (config.wan5GSSID != null) config.wan5gPassword else config.wan2GPassword
    }

    // WAN values count as unchanged if they match either the 2G or the 5G band
    fun wasChanged(sourceConfig: SysConfig) = timeZone?.timeZone != sourceConfig.timeZone ||
            timeZone?.timeZoneName != sourceConfig.timeZoneName ||
            adminPassword != sourceConfig.adminPassword ||
            wlanSSID != sourceConfig.wlanSSID ||
            wlanPassword != sourceConfig.wlanPW ||
            routerMode != sourceConfig.routerMode ||
            wanSSID != sourceConfig.wan2GSSID && wanSSID != sourceConfig.wan5GSSID ||
            wanPassword != sourceConfig.wan2GPassword && wanPassword != sourceConfig.wan5gPassword


    // Returns a configuration holding only the values that differ from the source, the rest left null
    fun getChangedConfiguration(sourceConfig: SysConfig): RouterConfiguration? {
        return if (wasChanged(sourceConfig)) {
            RouterConfiguration().apply {
                // Inside apply, bare names refer to the new object, so the edited instance is
                // captured here to read its values.
                val current = this@RouterConfiguration
                timeZone =
                    if (current.timeZone?.timeZone == sourceConfig.timeZone && current.timeZone?.timeZoneName == sourceConfig.timeZoneName) {
                        null
                    } else {
                        current.timeZone
                    }
                // Null only when the value equals both bands: with 2G "a", 5G "b" and wanSSID "b",
                // "b" is still included.
                wanSSID = if (current.wanSSID == sourceConfig.wan2GSSID && current.wanSSID == sourceConfig.wan5GSSID) {
                    null
                } else {
                    current.wanSSID
                }
                wanPassword =
                    if (current.wanPassword == sourceConfig.wan2GPassword && current.wanPassword == sourceConfig.wan5gPassword) {
                        null
                    } else {
                        current.wanPassword
                    }

                // A field edited to null also yields null here, just like an unchanged one.
                adminPassword = getChangedValOrNull(current.adminPassword, sourceConfig.adminPassword)
                wlanSSID = getChangedValOrNull(current.wlanSSID, sourceConfig.wlanSSID)
                wlanPassword = getChangedValOrNull(current.wlanPassword, sourceConfig.wlanPW)
                routerMode = getChangedValOrNull(current.routerMode, sourceConfig.routerMode)
            }
        } else {
            null
        }
    }

    private fun <T> getChangedValOrNull(changedVal: T, sourceVal: T) = if (changedVal != sourceVal) changedVal else null
}
