/*
 * Empty view contract; the flow presenter drives navigation through its router only.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface ScenesFlowView : MvpView {
}
