/*
 * Declares the screen contract for web-activity supervision, driven through Moxy: chart and
 * activity lists, the device list, messages, and refresh, progress and loading states.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

/**
 * Methods without their own annotation run once and are then dropped, so a view attached later
 * never replays a message or a loading toggle.
 */
@OneExecution
interface WebActivityView : MvpView {
    /**
     * Kept and replayed to a newly attached view, replacing any earlier call of the same method.
     */
    @AddToEndSingle
    fun showWebData(chartEntries: List<WebChartListItem>, activities: List<WebActivityListItem>)
    fun showMessage(message: String)
    fun hideRefresh()
    fun showProgress(progress: Boolean)
    @AddToEndSingle
    fun showDevices(devices: List<SupervisionDeviceListItem>)
    fun showLoading()
    fun hideChartAndLabel()
}
