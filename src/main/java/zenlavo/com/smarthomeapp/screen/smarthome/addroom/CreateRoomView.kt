package zenlavo.com.smarthomeapp.screen.smarthome.addroom

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Create or edit a room: name and type, with progress and messages.
 */
@OneExecution
interface CreateRoomView : MvpView {

    fun hideDialog()

    fun navigateToIconFragment()

    fun showMessage(message: Int)

    fun showOperationalDialog(msg: Int)
}
