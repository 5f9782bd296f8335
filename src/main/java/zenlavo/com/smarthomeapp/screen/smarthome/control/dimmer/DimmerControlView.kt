package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Control sheet of one dimmer: on/off and brightness.
 */
@OneExecution
interface DimmerControlView : MvpView {

    fun showError(resId: Int)

    @AddToEndSingle
    fun showOffDimmer()

    @AddToEndSingle
    fun showOnDimmer(brightness: Int)
}
