/*
 * Lists the calls the presenter makes on the energy usage screen. All of them run once, except
 * showStats, which is kept and replayed to views that attach later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage

import com.zenlavo.gateway.model.energy.EnergyUsage

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface TotalEnergyUsageView : MvpView {

    @AddToEndSingle
    fun showStats(usage: EnergyUsage)

    fun showProgress()
    fun hideProgress()
    fun showError(message: String)
}
