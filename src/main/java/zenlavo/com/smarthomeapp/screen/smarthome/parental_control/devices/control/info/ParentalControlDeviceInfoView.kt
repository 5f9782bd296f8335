/*
 * Declares what the presenter can tell the device info screen to show. The interface-level
 * OneExecution makes transient calls reach a view once. Methods marked AddToEndSingle carry screen
 * content that stays queued, newest copy only, so a re-attached view is restored.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info

import com.zenlavo.parentalcontrol.model.category.Category
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay

@OneExecution
interface ParentalControlDeviceInfoView : MvpView {

    fun showProgressBar(progress: Boolean)

    fun showMessage(message: String)

    fun successBlockCategory()

    fun successUnblockCategory()

    fun successBlockWebsite()

    fun successUnlockWebsite()

    /**
     * Sets categories, websites, status and weekday limits in one call. Because only its newest
     * call is kept for replay, older data is never redrawn.
     */
    @AddToEndSingle
    fun showData(
            blockedCategories: List<Category>,
            blockedWebsites: List<BlockedWebsite>,
            internetStatus: InternetStatus,
            limits: Map<WeekDay, List<Period>>
    )

    @AddToEndSingle
    fun showBlockedWebsites(websites: List<BlockedWebsite>)

    @AddToEndSingle
    fun showBlockedCategories(items: List<Category>)

    @AddToEndSingle
    fun showSuccessInternetStatus(internetStatus: InternetStatus)

    /**
     * Navigates to the limit screen for the given device. It is delivered once, so rotating or
     * re-attaching does not open the screen again.
     */
    @OneExecution
    fun showLimitInternetScreen(device: Device)

    @AddToEndSingle
    fun showInternetAccess(internetStatus: InternetStatus, limits: Map<WeekDay, List<Period>>)

}
