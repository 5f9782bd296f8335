/*
 * Dagger subcomponent for the include/exclude flow. Its Factory takes no arguments, and its
 * bindings come from IncludeExcludeModule under IncludeExcludeScope. Every fragment injected
 * through one instance therefore shares one navigator holder and one router.
 * plusCameraWizardComponent gives a factory for a child component that can also use these
 * bindings.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.di

import dagger.Subcomponent

import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludeFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZwaveFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwaveFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludeFragment

/**
 * Scoped provisions live as long as this component instance, so each new instance gets a new
 * Cicerone-backed holder and router.
 */
@IncludeExcludeScope
@Subcomponent(modules = [IncludeExcludeModule::class])
interface IncludeExcludeComponent {

    fun inject(target: IncludeExcludeFlowFragment)
    fun inject(target: SelectDeviceTypeFragment)
    fun inject(target: ExcludeZigbeeFragment)
    fun inject(target: IncludeZigbeeFragment)
    fun inject(target: ExcludeZwaveFragment)
    fun inject(target: IncludeZwaveFragment)
    fun inject(target: SmartIncludeFragment)
    fun inject(target: IncludeCameraFragment)

    /**
     * AssignRoomFragment is injected here too, so it uses the same flow router as the other
     * screens in this flow.
     */
    fun inject(target: AssignRoomFragment)

    /**
     * IncludeExcludeFlowFragment calls this to build the camera wizard's child component, which
     * can see IncludeExcludeRouter from this component.
     */
    fun plusCameraWizardComponent() : CameraWizardComponent.Factory

    @Subcomponent.Factory
    interface Factory {
        fun create(): IncludeExcludeComponent
    }
}
