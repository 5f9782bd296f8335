/*
 * Moxy view contract for the flow fragment; it declares no commands, and OneExecution sets the
 * default strategy for any that are added.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface IncludeExcludeFlowView : MvpView
