/*
 * The presenter of the social activity screen drives its view through this contract. Calls are
 * delivered once by default. The pie chart data and the device list are kept and delivered again
 * to a view that attaches later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social

import com.github.mikephil.charting.data.PieEntry

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

@OneExecution
interface SocialActivityView : MvpView {

    fun showMessage(message: String)
    fun hideRefresh()
    fun showLoading()
    fun showProgress(progress: Boolean)
    /**
     * Only the latest chart entries and activity list are kept for replay; a newer call replaces
     * an older one.
     */
    @AddToEndSingle
    fun showSocialData(chartEntries: List<PieEntry>, activities: List<SocialActivityListItem>)
    @AddToEndSingle
    fun showDevices(devices: List<SupervisionDeviceListItem>)
    fun hideChartAndLabel()

}
