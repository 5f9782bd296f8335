/*
 * Declares the Dagger subcomponent that injects the four fragments of the per-device control flow.
 * It is built from DeviceControlModule and bound to DeviceControlScope, so scoped bindings live
 * exactly as long as one component instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di

import dagger.Subcomponent

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category.AddBlockCategoryFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsiteFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoFragment

@DeviceControlScope
@Subcomponent(modules = [DeviceControlModule::class])
interface DeviceControlComponent {

    fun inject(fragment: AddBlockCategoryFragment)
    fun inject(fragment: AddBlockWebsiteFragment)
    fun inject(fragment: DeviceControlFlowFragment)
    fun inject(fragment: ParentalControlDeviceInfoFragment)

    /**
     * The factory takes no arguments, so a fresh subcomponent is obtained by calling create()
     * alone.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): DeviceControlComponent
    }
}
