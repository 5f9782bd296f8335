/*
 * View contract with one method that shows an error string resource once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface ColorDimmerControlView : MvpView {
    fun showError(@StringRes msg: Int)
}
