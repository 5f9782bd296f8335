/*
 * View contract for the flow presenter; it declares no commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface CameraSettingsFlowView : MvpView
