/*
 * View state for the flow view, which declares no commands to replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow

import moxy.viewstate.MvpViewState

open class `CameraSettingsFlowView$$State` : MvpViewState<CameraSettingsFlowView>(),
    CameraSettingsFlowView
