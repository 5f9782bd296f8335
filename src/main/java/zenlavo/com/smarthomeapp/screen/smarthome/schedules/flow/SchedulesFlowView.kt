/*
 * View contract with no commands yet; OneExecution delivers future commands only once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface SchedulesFlowView : MvpView
