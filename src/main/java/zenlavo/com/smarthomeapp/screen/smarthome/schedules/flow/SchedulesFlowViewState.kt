/*
 * View state for SchedulesFlowView with no commands to record.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow

import moxy.viewstate.MvpViewState

class `SchedulesFlowView$$State` : MvpViewState<SchedulesFlowView>(),
    SchedulesFlowView
