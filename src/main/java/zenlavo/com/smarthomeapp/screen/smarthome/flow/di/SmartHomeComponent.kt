/*
 * Dagger subcomponent for the smart-home flow, backed by SmartHomeModule. It fills the @Inject
 * fields of the listed fragments and opens child subcomponents for the feature screens. Objects
 * bound under SmartHomeScope, such as SmartHomeRouter and both navigator holders, are created once
 * per component instance and shared by every fragment it injects. Child subcomponents built from
 * it can use these same instances.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.di

import dagger.Subcomponent

import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionFragment
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsComponent
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player.CameraCloudVideoPlayerFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.di.CameraCloudRecordingsComponent
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsComponent
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraFragment
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDeviceFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeComponent
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeComponent
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesComponent
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesComponent

@SmartHomeScope
@Subcomponent(modules = [SmartHomeModule::class])
interface SmartHomeComponent {
    fun inject(fragment: BottomNavigationFragment)
    fun inject(fragment: SmartHomeFlowFragment)
    fun inject(fragment: AllSchedulesFragment)
    fun inject(fragment: AllScenesFragment)
    fun inject(fragment: DeviceConfigurationFragment)
    fun inject(fragment: DevicesFragment)
    fun inject(fragment: SelectActionFragment)
    fun inject(fragment: CreateRoomFragment)
    fun inject(fragment: FullScreenCameraFragment)
    fun inject(fragment: CameraCloudVideoPlayerFragment)
    fun inject(fragment: AllAutomationsFragment)
    fun inject(fragment: EditDeviceFragment)

    /**
     * Factories for child subcomponents, which inherit this component's bindings, including the
     * scoped router. A child built here lives inside this component's scope, not alongside it.
     */
    fun plusAutomationsComponent(): AutomationsComponent.Factory
    fun plusCameraCloudRecordingsComponentFactory(): CameraCloudRecordingsComponent.Factory
    fun plusCameraSettingsComponent(): CameraSettingsComponent.Factory
    fun plusHomeComponent(): HomeComponent.Factory
    fun plusIncludeExcludeComponent(): IncludeExcludeComponent.Factory
    fun plusScenesComponent(): ScenesComponent.Factory
    fun plusSchedulesComponent(): SchedulesComponent.Factory

    /**
     * Takes no arguments, so Dagger builds SmartHomeModule itself. Each create() call therefore
     * yields fresh Cicerone instances and fresh scoped objects.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): SmartHomeComponent
    }
}
