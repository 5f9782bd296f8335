/*
 * View state for AutomationsFlowView; with no view methods, it queues no commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.flow

import moxy.viewstate.MvpViewState

class `AutomationsFlowView$$State` : MvpViewState<AutomationsFlowView>(),
                                     AutomationsFlowView
