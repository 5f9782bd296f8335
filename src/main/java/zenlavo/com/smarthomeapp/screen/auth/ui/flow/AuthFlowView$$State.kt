/*
 * View state for AuthFlowView, which has no commands to queue or replay.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.flow

import moxy.viewstate.MvpViewState

class `AuthFlowView$$State` : MvpViewState<AuthFlowView>(), AuthFlowView
