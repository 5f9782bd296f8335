/*
 * Dagger subcomponent for the camera settings screens, created per device id and marked with
 * CameraSettingsScope. Scoped bindings from CameraSettingsModule are therefore shared by every
 * fragment this one component injects.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di

import dagger.BindsInstance
import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiNetworkFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraCameraDateTimeSettingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordListFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackFragment

@CameraSettingsScope
@Subcomponent(
    modules = [
        CameraSettingsModule::class
    ]
)
interface CameraSettingsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance deviceId: String
        ): CameraSettingsComponent
    }

    fun inject(flowFragment: CameraSettingsFlowFragment)

    fun inject(cameraSettingsListFragment: CameraSettingsListFragment)

    fun inject(cameraDateTimeSettingsFragment: CameraCameraDateTimeSettingsFragment)

    fun inject(changeCameraWifiNetworkFragment: ChangeCameraWifiNetworkFragment)

    fun inject(changeCameraPasswordFragment: ChangeCameraPasswordFragment)

    fun inject(cameraSdRecordListFragment: CameraSdRecordListFragment)

    fun inject(cameraSdRecordPlaybackFragment: CameraSdRecordPlaybackFragment)
}
