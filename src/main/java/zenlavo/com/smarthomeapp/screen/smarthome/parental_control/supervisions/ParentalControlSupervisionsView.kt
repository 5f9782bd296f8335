/*
 * Declares the commands the parental-control supervisions screen accepts from its presenter. By
 * default each command runs once and is then dropped, while the overview data and device list are
 * kept and replayed to a re-attached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.SupervisionOverviewModel
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

@OneExecution
interface ParentalControlSupervisionsView: MvpView {
    fun showProgress(progress: Boolean)
    fun showMessage(message: String)
    @AddToEndSingle
    fun showData(model: SupervisionOverviewModel)
    @AddToEndSingle
    fun showDevices(devices: List<SupervisionDeviceListItem>)
    fun showLoadingCharts()
    fun clearCharts()
}
