/*
 * Moxy view contract for the thermostat control screen: the presenter drives temperature, mode and
 * fan display through these calls, and Moxy's view state queues each call by its strategy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Control sheet of one thermostat: set-point, mode and fan mode.
 */
@OneExecution
interface ThermostatControlView : MvpView {

    /**
     * Without its own annotation this takes the interface's one-shot default: delivered to a view
     * once, then dropped instead of replayed on re-attach.
     */
    fun clearFans()

    fun clearModes()

    fun hideDialog()

    @AddToEndSingle
    fun showAutoHighThermostatFun()

    @AddToEndSingle
    fun showAutoLowThermostatFun()

    @AddToEndSingle
    fun showAutoState()

    @AddToEndSingle
    fun showCoolState()

    fun showDialog()

    fun showError(message: String?)

    @AddToEndSingle
    fun showFanState()

    @AddToEndSingle
    fun showHeatState()

    @AddToEndSingle
    fun showHighThermostatFun()

    @AddToEndSingle
    fun showLowThermostatFun()

    @AddToEndSingle
    fun showMediumFun()

    @AddToEndSingle
    fun showOffState()

    @AddToEndSingle
    fun showOnState()

    @AddToEndSingle
    fun showTemperature(temperature: Float)
}
