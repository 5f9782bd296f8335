/*
 * Method-less Moxy view for the flow; OneExecution sets its default command strategy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface AutomationsFlowView : MvpView
