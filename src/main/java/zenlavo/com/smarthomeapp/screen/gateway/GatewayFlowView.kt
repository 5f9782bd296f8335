/*
 * Marker view contract; OneExecution makes any future command run once without being replayed.
 */
package zenlavo.com.smarthomeapp.screen.gateway

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
internal interface GatewayFlowView : MvpView
