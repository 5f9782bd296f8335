/*
 * Lists the calls the analytics presenter makes on its screen; under the class-level strategy each
 * call runs once and is not replayed when a view re-attaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

@OneExecution
interface ParentalControlAnalyticsView : MvpView {

    fun showProgress(progress: Boolean)

    fun showProgress(progress: Boolean, message: String)

    /**
     * Overrides that default so the latest device list is replayed to a re-created view.
     */
    @AddToEndSingle
    fun showDevices(devices: List<SupervisionDeviceListItem>)

    fun showMessage(message: String)

}
