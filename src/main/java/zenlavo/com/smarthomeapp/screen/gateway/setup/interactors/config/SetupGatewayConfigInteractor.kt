/*
 * Connects the setup screens to the router. loadConfigs fetches a SysConfig, keeps it as the
 * baseline, copies it into the injected RouterConfiguration and emits that object. The setters
 * edit the same object in place. saveConfigs sends only the fields that differ from the baseline
 * and then notifies the change holder, so loadConfigs must run before saveConfigs.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config

import com.smarthome.routerutil.IRouter
import com.smarthome.routerutil.model.RouterMode
import com.smarthome.routerutil.model.RouterTimeZone
import com.smarthome.routerutil.model.SysConfig
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder

class SetupGatewayConfigInteractor @Inject constructor(
    private val smartHomeRouter: IRouter,
    private val routerConfiguration: RouterConfiguration,
    private val routerSettingsChangeHolder: RouterSettingsChangeHolder
) : ISetupGatewayConfigInteractor {

    private var sourceConfig: SysConfig? = null
    /**
     * A replay of one lets late collectors get the last configuration, and DROP_OLDEST keeps emit
     * from suspending.
     */
    private val configFlow: MutableSharedFlow<RouterConfiguration> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Each emission is the same routerConfiguration instance and the class keeps default equals,
     * so an active collector receives it once; later loads show up only as in-place field changes.
     */
    private val configObserver: Flow<RouterConfiguration> = configFlow.asSharedFlow().distinctUntilChanged()

    override suspend fun loadConfigs() {
        // A null result clears the baseline, so nothing is emitted and saveConfigs then throws.
        sourceConfig = smartHomeRouter.getRouterSettings()
        sourceConfig?.let { routerConfigFetched ->
            routerConfiguration.setConfig(routerConfigFetched)
            configFlow.emit(routerConfiguration)
        }
    }

    override fun observeConfigs(): Flow<RouterConfiguration> = configObserver

    override suspend fun saveConfigs() {
        val sourceConfig = sourceConfig ?: throw IllegalArgumentException("Source config is null")
        // Unchanged fields arrive as null; when nothing differs, the router is not called at all.
        routerConfiguration.getChangedConfiguration(sourceConfig)?.let { configurationToSave ->
            smartHomeRouter.setRouterConfiguration(
                configurationToSave.wlanSSID,
                configurationToSave.wlanPassword,
                configurationToSave.routerMode,
                configurationToSave.wanSSID,
                configurationToSave.wanPassword,
                configurationToSave.timeZone?.timeZone,
                configurationToSave.timeZone?.timeZoneName,
                configurationToSave.adminPassword
            )
        }

        // Runs whether or not anything was written, but is skipped if setRouterConfiguration
        // throws.
        routerSettingsChangeHolder.onChanged()
    }

    override fun setTimezone(timezone: RouterTimeZone) {
        // Collectors hold this same object, so edits are visible to them without a new emission.
        routerConfiguration.timeZone = timezone
    }

    override fun setAdminPassword(password: String) {
        routerConfiguration.adminPassword = password
    }

    override fun setRouterMode(routerMode: RouterMode) {
        routerConfiguration.routerMode = routerMode
    }

    override fun setWanSSID(ssid: String?) {
        routerConfiguration.wanSSID = ssid
    }

    override fun setWanPassword(password: String?) {
        routerConfiguration.wanPassword = password
    }

    override fun setWlanSSID(ssid: String?) {
        routerConfiguration.wlanSSID = ssid
    }

    override fun setWlanPassword(password: String?) {
        routerConfiguration.wlanPassword = password
    }

    override fun getSupportedTimeZones(): List<RouterTimeZone> {
        // Queried from the router on every call, with no caching.
        return smartHomeRouter.getSupportedTimeZones()
    }

}
