/*
 * The presenter of the time activity screen updates its view through this contract. Calls run once
 * by default. The bar chart data, the device list and the internet action state are kept for views
 * that attach later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time

import com.github.mikephil.charting.data.BarEntry
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

@OneExecution
interface TimeActivityView : MvpView {

    fun showMessage(message: String)
    fun hideRefresh()
    fun showProgress(progress: Boolean)
    fun showLoading()
    @AddToEndSingle
    fun showTimeData(chartEntries: List<BarEntry>, activities: List<TimeActivityListItem>)
    @AddToEndSingle
    fun showDevices(devices: List<SupervisionDeviceListItem>)
    /**
     * internetStatus may be null. A null call is kept and replayed like any other value, replacing
     * an earlier status.
     */
    @AddToEndSingle
    fun showTimeAction(internetStatus: InternetStatus?)
    fun hideChartAndLabel()
}
