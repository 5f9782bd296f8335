/*
 * Declares the operations the presenter drives on the screen that adds and lists internet-access
 * limits, and uses Moxy annotations to choose how each call is kept for replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit

import com.zenlavo.parentalcontrol.model.internet_access.Period
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.Selected
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay

/**
 * OneExecution on the interface is the default for every method without its own annotation: such
 * calls are delivered once and then discarded.
 */
@OneExecution
interface AddLimitInternetAccessView: MvpView {

    fun showMessage(message: String)

    fun showProgressBar(progress: Boolean)

    fun showProgress(progress: Boolean)

    fun showSuccess(message: String)

    /**
     * Only the last restriction list is kept, and it is replayed to a newly attached view.
     */
    @AddToEndSingle
    fun showRestrictions(limits: ArrayList<Triple<Period, List<WeekDay>, Selected>>)

    fun deleteItem(item: Triple<Period, List<WeekDay>, Selected>)

    fun showTimeLimit(limit: Triple<Period, ArrayList<WeekDay>, Selected>)

    @AddToEndSingle
    fun showCloseButton()

    @AddToEndSingle
    fun showSaveButton()

    fun closeScreen()
}
