/*
 * Lists the commands the presenter sends to the screen. Under the interface-wide @OneExecution
 * each runs once, while showMacros is queued and replayed to views that attach later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.all

import com.zenlavo.gateway.model.macro.SmartMacro
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface AllAutomationsView : MvpView {

    @AddToEndSingle
    fun showMacros(macros: ArrayList<SmartMacro>)

    fun hideDialog()
    fun showMessage(msg: Int)
    fun showError(msg: Int)
    fun showMacrosOperatingDialog(msg: Int)
    fun hideMacrosScreen()
    fun showMacrosScreen()
    fun showConfirmationFragment(macro: SmartMacro)
    fun showSelectActionView()
}
