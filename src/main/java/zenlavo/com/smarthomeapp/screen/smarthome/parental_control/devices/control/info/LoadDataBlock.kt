/*
 * Applies loaded parental-control data to the view. It stores the internet access on the
 * presenter, hides the progress bar, and shows blocked categories, blocked websites, the internet
 * status and converted time limits. It then sets the shared loadSuccess flag.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info

import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import kotlin.jvm.internal.Ref

internal class LoadDataBlock(
    private val presenter: ParentalControlDeviceInfoPresenter,
    private val loadSuccess: Ref.BooleanRef
) {

    suspend operator fun invoke(
        restrictionTime: List<BlockedWebsite>,
        blocks: DeviceBlockedCategory,
        accessData: InternetAccess?
    ) {
        presenter.currentInternetAccess = accessData
        presenter.viewState.showProgressBar(false)
        presenter.viewState.showData(
            blocks.blockedCategories,
            restrictionTime,
            presenter.currentInternetAccess!!.internetStatus,
            presenter.convertDaysToLocalTimeLimits(presenter.currentInternetAccess!!.restrictions)
        )
        // A null accessData makes the !! reads above throw, so the flag is set only after showData
        // has returned.
        loadSuccess.element = true
    }
}
