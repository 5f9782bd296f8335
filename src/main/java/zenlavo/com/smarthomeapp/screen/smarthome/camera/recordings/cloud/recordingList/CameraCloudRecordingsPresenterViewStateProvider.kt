/*
 * Supplies Moxy with the view state for CameraCloudRecordingsPresenter, creating a new
 * CameraCloudRecordingsView$$State on every call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CameraCloudRecordingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `CameraCloudRecordingsView$$State`()
}
