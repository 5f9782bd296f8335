/*
 * Commands the presenter sends to the energy settings view. Each is delivered once to an attached
 * view, except showSettings, whose latest call is replayed on reattach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.settings

import com.zenlavo.gateway.model.GatewaySettings
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Energy settings: currency and kWh price.
 */
@OneExecution
interface EnergySettingsView : MvpView {

    fun hideProgress()

    fun hideProgressBar()

    fun showMessage(message: String)

    fun showProgress(message: String?)

    fun showProgressBar()

    @AddToEndSingle
    fun showSettings(gatewaySettings: GatewaySettings)
}
