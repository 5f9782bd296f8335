/*
 * Contract for fetching the router's settings, editing them field by field in memory and writing
 * them back, with observeConfigs exposing the loaded values.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config

import com.smarthome.routerutil.model.RouterMode
import com.smarthome.routerutil.model.RouterTimeZone
import kotlinx.coroutines.flow.Flow

interface ISetupGatewayConfigInteractor {

    suspend fun loadConfigs()

    /**
     * Emits the configuration after each successful load.
     */
    fun observeConfigs(): Flow<RouterConfiguration>

    /**
     * The implementation throws IllegalArgumentException unless loadConfigs has stored a source
     * config first.
     */
    suspend fun saveConfigs()

    fun setTimezone(timezone: RouterTimeZone)

    fun setAdminPassword(password: String)

    fun setRouterMode(routerMode: RouterMode)

    fun setWanSSID(ssid: String?)

    fun setWanPassword(password: String?)

    fun setWlanSSID(ssid: String?)

    fun setWlanPassword(password: String?)

    fun getSupportedTimeZones(): List<RouterTimeZone>
}
