/*
 * A Moxy view contract for a bottom sheet that lists network models, shows or hides progress,
 * reports errors and closes itself; each command is run once and is not replayed.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan

import com.smarthome.routerutil.model.NetworkModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface WansBottomSheetView : MvpView {

    fun showWans(wans: List<NetworkModel>)

    fun showProgress()

    fun hideProgress()

    fun showError(message: String)

    fun dismiss()
}
