/*
 * View state for CongratsView, which has no methods, so nothing is recorded.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats

import moxy.viewstate.MvpViewState

class `CongratsView$$State` : MvpViewState<CongratsView>(), CongratsView
