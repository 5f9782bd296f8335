/*
 * Gives Moxy the $$State view state that records and replays this presenter's view commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ColorDimmerControlInAutomatorSetupPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> =
		`ColorDimmerControlInAutomatorSetupView$$State`()
}
