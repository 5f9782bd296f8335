/*
 * Empty Moxy view contract for the home flow, with one-execution as its command strategy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface HomeFlowView : MvpView
