package zenlavo.com.smarthomeapp.screen.gateway.setup.timezone

import com.smarthome.routerutil.model.RouterTimeZone

import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.launch

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor

/**
 * Time zone step of the router setup wizard: lists the zones the router supports, offers the
 * phone's own zone as the default when the router supports it, and keeps the choice in the
 * wizard's configuration.
 */
class TimeZoneSetupPresenter @Inject constructor(
    private val configsInteractor: ISetupGatewayConfigInteractor
) : BasePresenter<TimeZoneSetupView>() {

    override fun onFirstViewAttach() {
        launch {
            // This runs on every config emission, fetching the supported zones again and passing
            // the config's current zone.
            configsInteractor.observeConfigs().collect { config ->
                val timezones = configsInteractor.getSupportedTimeZones()
                // This is null when the router does not list the phone's zone id, for example
                // "Europe/Berlin".
                val defaultTimezone = timezones.firstOrNull { it.timeZoneName == TimeZone.getDefault().id }
                viewState.showSupportedTimezones(timezones, defaultTimezone, config.timeZone)
            }
        }
    }

    fun onTimeZoneChanged(timezone: RouterTimeZone) {
        configsInteractor.setTimezone(timezone)
        viewState.updateTimezone(timezone.timeZoneName)
    }
}
